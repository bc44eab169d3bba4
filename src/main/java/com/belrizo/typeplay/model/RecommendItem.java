/*
 * Immutable recommended-practice entry that holds the text shown on a home row and the passage to
 * type. Every field is set once in the constructor and read through getters, and preview shortens
 * the passage for display.
 */
package com.belrizo.typeplay.model;

public final class RecommendItem {
    private final String title;
    private final String subtitle;
    private final int minutes;
    private final String sourceLine;
    private final String content;

    public RecommendItem(String title, String subtitle, int minutes, String sourceLine, String content) {
        this.title = title;
        this.subtitle = subtitle;
        this.minutes = minutes;
        this.sourceLine = sourceLine;
        this.content = content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final String getSourceLine() {
        return this.sourceLine;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Adds an ellipsis only when content is longer than max, so with max 120 a 160-char text gives
     * 121 chars while a text of exactly 120 comes back unchanged; max must not be negative, or
     * substring throws.
     */
    public final String preview(int max) {
        return this.content.length() > max ? this.content.substring(0, max) + "…" : this.content;
    }
}
