// Stand-in for TagTextView (com.view.text): what a tag shows.
package com.view.text.config;

public enum Type { TEXT, IMAGE, URL }
