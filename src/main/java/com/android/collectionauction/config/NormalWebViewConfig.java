/*
 * Declares six string key constants for a web page's title, title background, URL, title
 * visibility, h5 type and HTML-text flag.
 */
package com.android.collectionauction.config;

public class NormalWebViewConfig {

    public static final String TITLE="title";
    public static final String TITLE_BACKGROUND="titleBackground";
    public static final String URL="url";
    public static final String IS_SHOW_TITLE="isShowTitle";

    public static final String H5TYPE  = "h5Type";
    public static final String IS_HTML_TEXT  = "isHtmlText";
}
