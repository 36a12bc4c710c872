package listener;

/**
 * Marks the receiver of level row clicks (LevelsView forwards them to the home activity).
 */
public interface LevelListener {
}
