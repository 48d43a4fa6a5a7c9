/*
 * The help pages of the ODM configuration. Each page has a type (1 teaching videos, 2 cloud
 * storage, others a page of rows), the name of its title string, a separator style (1 draws lines
 * between rows) and rows, each row holding the same entry in several languages.
 */
package com.bravora.commonutils.odm;

import java.io.Serializable;
import java.util.List;

public class JAHelp {
    private List<HelpsBean> helps;

    public List<HelpsBean> getHelps() {
        return helps;
    }

    public static class HelpsBean implements Serializable {
        private int helpType;
        private String name;
        private int separatorStyle;
        private List<List<RowsBean>> rows;

        public int getHelpType() {
            return helpType;
        }

        public String getName() {
            return name;
        }

        public int getSeparatorStyle() {
            return separatorStyle;
        }

        public List<List<RowsBean>> getRows() {
            return rows;
        }
    }

    /** One language's text (or address) of a row. */
    public static class RowsBean implements Serializable {
        private String language;
        private String value;

        public String getLanguage() {
            return language;
        }

        public String getValue() {
            return value;
        }
    }
}
