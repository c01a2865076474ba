/*
 * A RippleMesh that takes its texture cell from an 8 by 8 grid, picked by a static creation
 * counter, and reshapes progress into a rise, hold and fall curve. While animating it can hold
 * back the parent update for a cooldown, and getFade combines that curve with the cooldown for
 * callers such as Gauge.
 */
package at.pelvevan.ludumdare.ld31.gauge;

import com.app.mesh.RippleMesh;
import com.badlogic.gdx.graphics.n;

public final class Charge extends RippleMesh
{
    public Charge(n texture)
    {
        super(texture);

        // set charge cell
        int i = ++instanceCount;
        // The counter is pre-incremented, so the first Charge gets cell 1 (row 0, column 1), not
        // cell 0, and the eighth gets row 1, column 0.
        int row = i / 8;
        int col = i % 8;
        regionX = col / 8.0f;
        regionY = row / 8.0f;
        regionWidth = 1 / 8.0f;
        regionHeight = -1 / 8.0f;
        updateUvs();
        uvDirty = true;
    }

    // =================================================================================================================
    // FUNCTIONALITY
    // =================================================================================================================

    @Override
    public final void finish()
    {
        animating = false;
        finished = false;
    }

    public final void resize(float gaugeLength)
    {
        speed = gaugeLength * 0.45f;
        restart();
        // Cleared after restart so the new run starts with no cooldown wait.
        cooldown = 0f;
    }

    @Override
    public final float getProgress()
    {
        float result = 0.85f;

        // Progress 0.1 gives 0.85 × 0.4 = 0.34; from 0.25 to 0.5 it stays 0.85; 0.75 gives 0.85 ×
        // 0.5 = 0.425; 1 gives 0.
        if (progress < 0.25f)
        {
            result *= progress * 4;
        }
        else if (progress > 0.5f)
        {
            result *= (1 - progress) * 2;
        }

        return result;
    }

    @Override
    public final void update(float delta)
    {
        if (animating)
        {
            cooldown = Math.max(0f, cooldown - delta);
            // While cooldown remains, the parent update is skipped for this frame.
            if (cooldown > 0f) return;
        }

        super.update(delta);
    }

    @Override
    public final float getAmplitude()
    {
        return 3.5f;
    }

    @Override
    public final float getMaxVelocity()
    {
        return 800f;
    }

    public float cooldown;

    @Override
    public final void reset()
    {
        super.reset();
        cooldown = 0f;
    }

    public final float getFade()
    {
        // Progress 0.6 gives a curve of 0.68, so 1 − 0.34 = 0.66; a cooldown of 0.1 drops it to
        // 0.46, and results below 0 clamp to 0.
        return Math.max(0f, 1f - getProgress() * 0.5f - cooldown * 2f);
    }

    // =================================================================================================================
    // DATA
    // =================================================================================================================

    private static int instanceCount = 0;
}
