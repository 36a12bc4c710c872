/*
 * Five computer levels in increasing strength, each with a label string resource, a star count
 * from 1 to 5, an opaque ARGB star color, and the search settings.
 */
package model;

import com.lanroto.fourinarow.R;

/**
 * Computer levels in list order. depth is the search depth in plies and mistakeRate the share of
 * random moves of g8.ComputerPlayer.
 */
public enum Difficulty {
    /**
     * Depth rises 1, 2, 4, 6, 8 while mistakeRate falls 0.4, 0.15, 0.05, 0, 0, so EXPERT and
     * INSANE have a mistakeRate of zero.
     */
    EASY(R.string.level_easy, 1, 0xFF8BC34A, 1, 0.4f),
    MEDIUM(R.string.level_medium, 2, 0xFFFFC107, 2, 0.15f),
    HARD(R.string.level_hard, 3, 0xFFFF9800, 4, 0.05f),
    EXPERT(R.string.level_expert, 4, 0xFFF4511E, 6, 0f),
    INSANE(R.string.level_insane, 5, 0xFFD81B60, 8, 0f);

    public final int label;
    public final int starCount;
    public final int starColor;
    public final int depth;
    public final float mistakeRate;

    Difficulty(int label, int starCount, int starColor, int depth, float mistakeRate) {
        this.label = label;
        this.starCount = starCount;
        this.starColor = starColor;
        this.depth = depth;
        this.mistakeRate = mistakeRate;
    }
}
