/*
 * Base for the category screens, where subclasses supply only the url. onCreate sets up a vertical
 * list and starts an asynchronous Retrofit GET of the url getEndPoint returns. The callback copies
 * the parsed JSON array and hands it to MyAdapterFirstPage. A network failure, an unparseable body
 * or a null body shows a toast and leaves the list empty.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.velvifen.pgl.mehndirangolidesigns.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One category screen: reads the category file its subclass names and lists its headings with
 * MyAdapterFirstPage.
 */
public abstract class MainActivityFirstPage extends AppCompatActivity {

    private RecyclerView recyclerView;
    private List<ListItem> listItems;

    /**
     * The EndPoints url of this screen's category file.
     */
    protected abstract String getEndPoint();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The RecyclerView's own size does not change with its content, so adding items need not
        // remeasure it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadJSON();
    }

    private void loadJSON() {

        // The builder requires a base url, but getJSON passes a full url through @Url, which takes
        // its place.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://images.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterfaceFirstPage request = retrofit.create(RequestInterfaceFirstPage.class);
        Call<List<ListItem>> call = request.getJSON(getEndPoint());

        // enqueue runs the request off the main thread and delivers these callbacks on the main
        // thread, so the views can be changed here.
        call.enqueue(new Callback<List<ListItem>>() {

            @Override
            public void onResponse(Call<List<ListItem>> call, Response<List<ListItem>> response) {

                // The body is null on an HTTP error; the copy then throws and the toast is shown.
                try {
                    // An empty JSON array gives an empty list with no toast.
                    listItems = new ArrayList<>(response.body());
                    recyclerView.setAdapter(new MyAdapterFirstPage(listItems, MainActivityFirstPage.this));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivityFirstPage.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<ListItem>> call, Throwable t) {

                // Reached on a connection error or a body that cannot be parsed.
                Toast.makeText(MainActivityFirstPage.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
