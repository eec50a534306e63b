package positions;

/**
 * Told a position.
 */
public interface PositionListener {
    void onPosition(int position);
}
