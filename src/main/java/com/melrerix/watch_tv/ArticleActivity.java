package com.melrerix.watch_tv;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the title and text of the article whose index TextActivity3 puts under "pos".
 */
public class ArticleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // Without "pos" this shows the first article; an index outside ArticlesDAO.articles throws
        // ArrayIndexOutOfBoundsException.
        String[] article = ArticlesDAO.articles[getIntent().getIntExtra("pos", 0)];
        ((TextView) findViewById(R.id.txtTitle)).setText(article[0]);
        ((TextView) findViewById(R.id.txtText)).setText(article[1]);
    }
}
