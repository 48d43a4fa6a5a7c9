package com.bradelor.moduleperson.pojo;

/**
 * One entry of the help menu: which page it opens and its title.
 */
public class UsingHelpInfo {
    private int page;
    private String title;

    public void setPage(int page) {
        this.page = page;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
