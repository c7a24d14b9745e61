/*
 * Shows a fixed catalogue of apps as selectable rows. When the button is pressed, it records each
 * selected title through AppDatabaseHelper with its disable flag set to "yes". onCreate builds the
 * list once, binds it to a SelectAdapter in a vertical RecyclerView and wires the button. The
 * click handler reads the selection back from the adapter, writes one AppRecord per selected item
 * and shows a toast naming them. This screen only inserts records and never removes them.
 */
package com.app.greenapp.socialnetwork;

import adapters.SelectAdapter;
import items.SelectableItem;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Created in onCreate with the application context; every insert in the click handler goes
     * through this one instance.
     */
    AppDatabaseHelper selectionStore;
    private List<SelectableItem> selectableItems;

    /**
     * Has 42 entries, each pairing a drawable with a display title. The title string is what gets
     * stored, character for character, so "Facebook " and "Skype " are saved with their trailing
     * space.
     */
    public List<SelectableItem> createItems() {
        List<SelectableItem> items = new ArrayList<>();
        items.add(new SelectableItem(R.drawable.instagram, "Instagram"));
        items.add(new SelectableItem(R.drawable.snapchat, "Snapchat"));
        items.add(new SelectableItem(R.drawable.whatsapp, "Whatsapp"));
        items.add(new SelectableItem(R.drawable.twitter, "Twitter"));
        items.add(new SelectableItem(R.drawable.facebook, "Facebook "));
        items.add(new SelectableItem(R.drawable.skype, "Skype "));

        items.add(new SelectableItem(R.drawable.icon_aliexpress, "AliExpress"));
        items.add(new SelectableItem(R.drawable.icon_amazon, "Amazone"));
        items.add(new SelectableItem(R.drawable.gmail, "Gmail"));
        items.add(new SelectableItem(R.drawable.icon_ebay, "Ebay"));
        items.add(new SelectableItem(R.drawable.google, "Google+"));
        items.add(new SelectableItem(R.drawable.hangouts, "Hangouts"));
        items.add(new SelectableItem(R.drawable.outlook, "Outlook"));
        items.add(new SelectableItem(R.drawable.yahoo, "Yahoo"));
        items.add(new SelectableItem(R.drawable.yandex, "Yandex"));
        items.add(new SelectableItem(R.drawable.hike, "Hike"));

        items.add(new SelectableItem(R.drawable.icon_skout, "Skout"));
        items.add(new SelectableItem(R.drawable.baboo, "Badoo"));
        items.add(new SelectableItem(R.drawable.kakao, "Kakao"));
        items.add(new SelectableItem(R.drawable.kik, "Kik"));
        items.add(new SelectableItem(R.drawable.viber, "Viber"));
        items.add(new SelectableItem(R.drawable.icon_vimeo, "Vimeo"));
        items.add(new SelectableItem(R.drawable.wechat, "Wechat"));
        items.add(new SelectableItem(R.drawable.line, "Line"));
        items.add(new SelectableItem(R.drawable.tango, "Tango"));
        items.add(new SelectableItem(R.drawable.telegram, "Telegram"));
        items.add(new SelectableItem(R.drawable.textme, "Textme"));
        items.add(new SelectableItem(R.drawable.topface, "Topface"));
        items.add(new SelectableItem(R.drawable.tumblr, "Tumblr"));
        items.add(new SelectableItem(R.drawable.zoosk, "Zossk"));
        items.add(new SelectableItem(R.drawable.netflix, "Netflix"));
        items.add(new SelectableItem(R.drawable.gag9, "Gag9"));
        items.add(new SelectableItem(R.drawable.flickr, "Flickr"));
        items.add(new SelectableItem(R.drawable.flipboard, "flipboard"));
        items.add(new SelectableItem(R.drawable.palringo, "Palringo"));
        items.add(new SelectableItem(R.drawable.pinterest, "Pinterest"));
        items.add(new SelectableItem(R.drawable.quora, "Quora"));
        items.add(new SelectableItem(R.drawable.reddit, "Reddit"));
        items.add(new SelectableItem(R.drawable.yelp, "Yelp"));
        items.add(new SelectableItem(R.drawable.aol, "Aol"));
        items.add(new SelectableItem(R.drawable.bbm, "Bbm"));
        items.add(new SelectableItem(R.drawable.dailymotion, "Dailymotion"));

        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Views are looked up only after setContentView, because findViewById searches the
        // inflated layout and would return null before it.
        showButton = (Button) findViewById(R.id.btn_show);
         selectionStore=new AppDatabaseHelper(getApplicationContext());
        selectableItems = createItems();
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayouts of itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list instance held in selectableItems; no copy is made
        // here.
        adapter = new SelectAdapter(getApplicationContext(), selectableItems);
        recyclerView.setAdapter(adapter);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String data = "";
                // adapter is declared as RecyclerView.Adapter, so the cast is needed to reach
                // getSelectedItems; isSelected is still checked on each returned item before it is
                // saved.
                List<SelectableItem> stList = ((SelectAdapter) adapter).getSelectedItems();

                for (int i = 0; i < stList.size(); i++) {
                    SelectableItem singleItem = stList.get(i);
                    if (singleItem.isSelected()) {
                        // Example: with Instagram and Kik selected, data becomes
                        // "\nInstagram\nKik", and the toast shows the prefix followed by those two
                        // lines.
                        data = data + "\n" + singleItem.getTitle().toString();
                        AppRecord appRecord=new AppRecord();
                        appRecord.setName(singleItem.getTitle().toString());
                        appRecord.setDisable("yes");
                        // Each click inserts again for every selected item. Pressing twice with
                        // Instagram selected calls insertControl twice with the same name, and
                        // whether that yields two rows is up to insertControl.
                        selectionStore.insertControl(appRecord);
                    }


                }
                // With nothing selected, the loop adds nothing and the toast shows just the
                // prefix.
                Toast.makeText(EditActivity.this, "Selected Students: \n" + data, Toast.LENGTH_LONG)
                        .show();
            }
        });

    }


    /**
     * These fields come after the methods but are ordinary instance fields, assigned in onCreate
     * before the click listener can run.
     */
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private Button showButton;



}
