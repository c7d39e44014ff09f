/*
 * Start screen. onCreate builds a vertical list in the shared activity_first_page layout and
 * starts an asynchronous Retrofit GET of EndPoints.INDEX_PAGE through RequestInterfaceFirstPage.
 * The callback copies the parsed array of ListItemIndexPage into listItems and gives it to
 * MyAdapterIndexPage. A network failure, an unparseable body or a null body shows a toast and the
 * list stays empty. The steps match MainActivityFirstPage, with the index item type in place of
 * ListItem.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.IndexPage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.velvifen.pgl.mehndirangolidesigns.R;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.EndPoint.EndPoints;
import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.RequestInterfaceFirstPage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's start: reads the index page file and lists its categories with MyAdapterIndexPage.
 */
public class MainActivityIndexPage extends AppCompatActivity {

    private RecyclerView recyclerView;
    private List<ListItemIndexPage> listItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the category screens; only its recyclerView is used here.
        setContentView(R.layout.activity_first_page);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadJSON();
    }

    private void loadJSON() {

        // The builder needs a base url, but the full url passed to getIndexPage replaces it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://images.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterfaceFirstPage request = retrofit.create(RequestInterfaceFirstPage.class);
        Call<List<ListItemIndexPage>> call = request.getIndexPage(EndPoints.INDEX_PAGE);

        // The callbacks arrive on the main thread, so the adapter can be set directly.
        call.enqueue(new Callback<List<ListItemIndexPage>>() {

            @Override
            public void onResponse(Call<List<ListItemIndexPage>> call, Response<List<ListItemIndexPage>> response) {

                // The body is null on an HTTP error; the copy then throws and the toast is shown.
                try {
                    // An empty JSON array gives an empty list with no toast.
                    listItems = new ArrayList<>(response.body());
                    recyclerView.setAdapter(new MyAdapterIndexPage(listItems, MainActivityIndexPage.this));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivityIndexPage.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<ListItemIndexPage>> call, Throwable t) {

                // Connection errors and unparseable bodies land here.
                Toast.makeText(MainActivityIndexPage.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
