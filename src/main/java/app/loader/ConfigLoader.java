/*
 * Downloads a JSON config with Volley and turns its data array into a list of AppInfo entries,
 * which it hands back through ResultListener. fetchConfig builds the GET url and stores the raw
 * response text through AppConfig.saveValue. It then copies privacy_link and ac_link into static
 * AppConfig fields and passes the result of parseApps to onResult. The Context passed in must also
 * implement ResultListener, because the caller is answered by casting it. A failure at any stage
 * ends in onResult(null, flag), so callers must handle a null list.
 */
package app.loader;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import android.content.Context;
import android.util.Log;

import app.model.AppInfo;

import config.AppConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLoader  {


    /**
     * Assigned the cast Context just before each callback, so it holds the most recent caller
     * rather than a listener registered up front.
     */
    ResultListener listener;

    public interface ResultListener {
        void onResult(ArrayList<AppInfo> appInfos,boolean enableRemoteInterstitial);

    }

  /**
   * Builds one AppInfo per element from the string fields application_name, application_link and
   * icon_link. A missing key or a non-object element makes getJSONObject or getString throw, and
   * the whole result becomes null rather than a partial list. An empty array yields an empty list.
   */
  public ArrayList<AppInfo> parseApps(JSONArray array) {
      ArrayList<AppInfo> appInfos = new ArrayList<>();
      try {
          for (int i = 0; i < array.length(); i++) {
              AppInfo app = new AppInfo();
              app.setName(array.getJSONObject(i).getString("application_name"));
              app.setLink(array.getJSONObject(i).getString("application_link"));
              app.setIconLink(array.getJSONObject(i).getString("icon_link"));
              appInfos.add(app);
          }
      } catch (Exception e) {
          return null;
      }
      return appInfos;
  }

   /**
    * The enableRemoteInterstitial flag does two jobs: it picks the storage key for the raw
    * response, and it is passed unchanged to onResult so the caller can tell which request
    * answered.
    */
   public void fetchConfig(final Context context, String type, final boolean enableRemoteInterstitial) {
      try {
          RequestQueue reqQueue = Volley.newRequestQueue(context);


          // Plain concatenation: with type "abc" the url is baseUrl + "abc/" + endpoint, so any
          // separator before type has to come from baseUrl itself.
          String mUrl = AppConfig.baseUrl +type+"/"+AppConfig.endpoint;


          // An empty JSONObject is sent as the body, and Volley delivers both listeners on the
          // main thread.
          JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.GET, mUrl, new JSONObject(), new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(JSONObject response) {
                  try {
                      Log.e("reponse v splash",response.toString());
                      if (response != null) {

                          // The raw text is saved before any field is read, so it is kept even
                          // when privacy_link, ac_link or data is missing and the call ends in the
                          // catch below.
                          if(enableRemoteInterstitial){
                              AppConfig.saveValue(context,"exit_json",response.toString());
                          }
                          else {
                              AppConfig.saveValue(context,"splash_json",response.toString());
                          }

                          // getString throws if either key is absent, which skips the list
                          // callback and ends in onResult(null, ...).
                          AppConfig.privacyLink = response.getString("privacy_link");
                          AppConfig.acLink = response.getString("ac_link");

                        JSONArray array = response.getJSONArray("data");
                          if (array != null) {
                              // parseApps can itself return null, so a successful response can
                              // still deliver a null list.
                              listener = (ResultListener) context;
                              listener.onResult(parseApps(array), enableRemoteInterstitial);

                          }

                      } else {
                          listener = (ResultListener) context;
                          listener.onResult(null,enableRemoteInterstitial);

                      }
                  } catch (Exception e) {
                      e.printStackTrace();
                      listener = (ResultListener) context;
                      listener.onResult(null,enableRemoteInterstitial);
                  }
              }
          }, new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                  // Network, timeout and HTTP errors end the same way as a parse failure: a null
                  // list with the same flag.
                  Log.e("Error", "Error: " + error.getMessage());
                  listener = (ResultListener) context;
                  listener.onResult(null,enableRemoteInterstitial);

              }
          });

          reqQueue.add(mRequest);
      } catch (Exception e) {
          e.printStackTrace();
          listener = (ResultListener) context;
          listener.onResult(null,enableRemoteInterstitial);
      }
  }

}
