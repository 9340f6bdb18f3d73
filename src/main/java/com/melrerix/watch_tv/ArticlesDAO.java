/*
 * Keeps the built-in articles as one static table of title and text pairs and derives the list of
 * titles from it, so a title's position in that list is the same index ArticleActivity reads.
 */
package com.melrerix.watch_tv;

/**
 * The articles shipped with the app, each a title and a text.
 */
public class ArticlesDAO {
    /**
     * Each row is {title, text}: getTitles reads index 0, and ArticleActivity reads 0 and 1.
     */
    public static String[][] articles = {
            {"Picking a screen size",
                    "Measure the distance from your seat to the wall. For a sharp picture without"
                            + " turning your head, the screen's diagonal should be about half"
                            + " that distance."},
            {"Setting up the picture",
                    "Turn off the store mode, pick the movie or cinema preset and lower the"
                            + " sharpness. Most sets look best with motion smoothing off for"
                            + " films and on for sports."},
            {"Better sound from a TV",
                    "Built-in speakers are small. A soundbar under the screen gives clearer"
                            + " voices; turn on the dialogue mode if speech is hard to follow."},
            {"Watching less, enjoying more",
                    "Choose what to watch before you switch on, and switch off when it ends."
                            + " Autoplay makes one episode into five."}
    };

    /**
     * Titles in list order, so a row's position is its article's index.
     */
    public static String[] getTitles(String[][] articles) {
        // The result has one slot per row. An empty table gives an empty array, and a null table
        // throws at articles.length.
        String[] titles = new String[articles.length];
        for (int i = 0; i < articles.length; i++) {
            // For the table above, titles[2] is "Better sound from a TV". A row with no elements
            // would throw here.
            titles[i] = articles[i][0];
        }
        return titles;
    }
}
