/*
 * Parses the bundled text into books of chapters of verses and offers 1-based chapter access. load
 * reads line by line and adds each verse line to the most recent "#" book.
 */
package com.zenlelor.android.BibleLib.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Book {
    /**
     * The book's 0-based position in the file; Section keys use it, so stored items depend on file
     * order.
     */
    public final int index;
    public final List<List<Section>> chapters = new ArrayList<List<Section>>();
    private final String title;

    public Book(int index, String title) {
        this.index = index;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<Section> getSections(int chapter) {
        return chapters.get(chapter - 1);
    }

    /**
     * Reads the data file: a line "#Title" starts a book, a line "chapter:verse text" adds a verse
     * to it. Chapters and verses are numbered from 1 in order.
     */
    public static List<Book> load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        List<Book> books = new ArrayList<Book>();
        Book book = null;
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (line.startsWith("#")) {
                // Taking books.size() before the add numbers the books 0, 1, 2 in file order.
                book = new Book(books.size(), line.substring(1));
                books.add(book);
            } else if (line.length() > 0) {
                // For "3:16 In the beginning" the colon is at 1 and the first space at 4, giving
                // chapter 3, verse 16 and text "In the beginning".
                int colon = line.indexOf(':');
                int space = line.indexOf(' ');
                int chapter = Integer.parseInt(line.substring(0, colon));
                // Only one list is appended when the number passes the current count, so chapters
                // are expected to arrive in order without gaps.
                if (chapter > book.chapters.size())
                    book.chapters.add(new ArrayList<Section>());
                book.getSections(chapter).add(new Section(book, chapter,
                        Integer.parseInt(line.substring(colon + 1, space)), line.substring(space + 1)));
            }
        }
        reader.close();
        return books;
    }
}
