package at.pelvevan.ludumdare.ld31.events;

/**
 * Each callback receives the index of the row it concerns.
 */
public interface StepListener {

    public void onRowAdvanced(int row);

    public void onRowRemoved(int row);

}
