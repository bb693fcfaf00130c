/*
 * Wraps the list of writer book genres, which getGenres returns directly.
 */
package com.cynonor.filinovel.viewmodels;

import java.util.List;

public class WriterGenreInfo {
    public List<WriterBookGenreInfo> genres;

    public List<WriterBookGenreInfo> getGenres() {
        return genres;
    }
}
