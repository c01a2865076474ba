package at.pelvevan.ludumdare.ld31.track;

/**
 * Game.update calls onLap through Track.listener without a null check, so a listener must be set
 * before the first lap.
 */
public interface TickListener {

    /** Signals the completion of a game progress interval. */
    public void onLap();

}
