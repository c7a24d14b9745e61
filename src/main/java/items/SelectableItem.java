/*
 * Adds a selected flag to AppItem; the flag starts false, and getTitle exposes the inherited title
 * field.
 */
package items;

import com.app.greenapp.socialnetwork.AppItem;

/**
 * An AppItem that the edit screen's list can tick; it starts unticked.
 */
public class SelectableItem extends AppItem {

    private boolean selected;

    public SelectableItem(int imageResId, String title) {
        super(imageResId, title);
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
