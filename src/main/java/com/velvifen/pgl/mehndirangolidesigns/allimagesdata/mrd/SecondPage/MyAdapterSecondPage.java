/*
 * Backs a RecyclerView grid of TVShow items, where each cell shows an image loaded through
 * PicassoClient and the item's name. Tapping an image first checks connectivity. When online, the
 * tap stores the item's adapter position, name text and parsed name number in static fields that
 * other classes can read, then starts MainActivityImageView. When offline, it only shows a toast.
 * Creating a holder also refreshes the static urlLink from MyAdapterFirstPage and makes sure a
 * directory exists under external storage.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.MyAdapterFirstPage;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data.PicassoClient;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.SecondPage.Data.TVShow;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.imageviewer.MainActivityImageView;

import java.io.File;
import java.util.ArrayList;

public class MyAdapterSecondPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    public static String nameTextValue;
    /**
     * Adapter position of the most recently tapped image. The log in the click handler prints the
     * previous value, because it runs before this field is reassigned.
     */
    public static int myClickedImageId;
    Vibrator vibrator;
    public static String urlLink;
    /**
     * Parsed from the tapped cell's name text. TVShowsCollection sets names to index numbers, so a
     * cell named "5" gives 5. Any non-numeric name would throw NumberFormatException.
     */
    public static int nameTextValueInt;
    public int imageId;
    /**
     * Read once, when the adapter is constructed.
     */
    String root = Environment.getExternalStorageDirectory().toString();
    String imageDirPath = "";
    InterstitialAd mInterstitialAd;
    ArrayList<TVShow> tvShows;
    Context context;
    boolean isConnected;
    ConnectivityManager connectivityManager;
    NetworkInfo activeNetwork;

    public MyAdapterSecondPage(Context context, ArrayList<TVShow> mDataset) {
        this.context = context;
        //Initialize the Dataset as the one Passed in the Constructor
        this.tvShows = mDataset;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type exists, so every cell uses the same layout.
        return MENU_ITEM_VIEW_TYPE;
    }

    View menuItemLayoutView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == MENU_ITEM_VIEW_TYPE) {
            Log.d("on_create_view_holder", "MENU_ITEM_VIEW_TYPE");
            menuItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_grid_model_default, parent, false);

        }
        return new MyHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            if (getItemViewType(position) == MENU_ITEM_VIEW_TYPE) {
                Log.d("on_bind_view_holder", "MENU_ITEM_VIEW_TYPE");
                MyHolder myHolder = (MyHolder) holder;
                // The position indexes tvShows directly, so the list must not change without
                // notifying the adapter, or the index can go out of range.
                PicassoClient.downloadImage(context, tvShows.get(position).getUrl(), myHolder.img);
                myHolder.nameTxt.setText(tvShows.get(position).getName());
            }
        }
    }

    /**
     * Return the Size of the Dataset
     */
    @Override
    public int getItemCount() {
        return tvShows.size();
    }

    /**
     * A Class which defines the Elements in the ViewHolder
     * Basically it binds ID with the instance variables
     */
    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameTxt;
        ImageView img;
        /**
         * Each holder builds its own MyAdapterFirstPage only to read setUrlLink from it.
         */
        public MyAdapterFirstPage myAdapterFirstPage = new MyAdapterFirstPage(null,null);

        public MyHolder(View itemView) {
            super(itemView);
            nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);
            img = (ImageView) itemView.findViewById(R.id.movieImage);
            urlLink = myAdapterFirstPage.setUrlLink;
            imageId =1 ;
            imageDirPath = "/FacebookImageSharingDir/ActressPhotos";
            // Created, along with any missing parent directories, the first time a holder finds it
            // absent.
            final File grpFile = new File(root + imageDirPath);
            if (!grpFile.exists())
                grpFile.mkdirs();


            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Connectivity is checked on every tap rather than cached, so a tap reflects
                    // the current network state.
                    isConnected = isConnected();

                    Log.d("myClickedImageId",""+myClickedImageId);

                    if(isConnected){



                    // getAdapterPosition reflects the item's current place in the data and can be
                    // RecyclerView.NO_POSITION (-1) while the item's removal is still pending.
                    myClickedImageId = MyHolder.this.getAdapterPosition();
                    Intent nextActivity = new Intent(context, MainActivityImageView.class);
                    // This flag is required when starting an activity from a Context that may not
                    // be an Activity.
                    nextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(nextActivity);

                    // These name fields are assigned after startActivity returns, but still within
                    // the same tap handler.
                    nameTextValue = MyHolder.this.nameTxt.getText().toString().trim();
                    nameTextValueInt = Integer.parseInt(nameTextValue);


                }

                    else {

                        // The toast uses the Facebook SDK's application context, not the adapter's
                        // context.
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();


                    }

                } });

        }

        /**
         * Vibrates for 13 ms. Any failure, such as a missing vibrator service, is printed and then
         * ignored. It then refreshes urlLink and resets imageId to 1.
         */
        @Override
        public void onClick(View view) {
            new MyAdapterFirstPage(null,null);
            try {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(13);
            } catch (Exception e) {
                e.printStackTrace();
            }

            urlLink = myAdapterFirstPage.setUrlLink;
            imageId = 1;
        }
    }

    /**
     * Returns false when there is no active network. It returns true only if the active network is
     * connected or connecting. The manager and network info are kept in fields.
     */
    public  boolean isConnected(){

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Builds a default AdRequest and loads it into mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


}
