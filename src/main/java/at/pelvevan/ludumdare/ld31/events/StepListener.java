package at.pelvevan.ludumdare.ld31.events;

/**
 * Each callback receives the score to show.
 */
public interface StepListener {

    public void onScoreChanged(int score);

    public void onHighScoreChanged(int highScore);

}
