/*
 * Pairs a Charge and a FittedSprite on the same texture cell, moving them together and giving them
 * one color, with the charge's alpha fading and the meter's fixed.
 */
package at.pelvevan.ludumdare.ld31.gauge;

import com.badlogic.gdx.graphics.n;
import com.game.effects.FittedSprite;

public final class Gauge
{
    public Gauge(n texture)
    {
        charge = new Charge(texture);
        meter = new FittedSprite(texture);
        // The meter copies the cell the Charge picked from its counter, so both parts of one gauge
        // use the same region.
        meter.setRegionX(charge.getRegionX());
        meter.setRegionRight(charge.getRegionRight());
        meter.setRegionY(charge.getRegionY());
        meter.setRegionBottom(charge.getRegionBottom());
    }

    // =================================================================================================================
    // FUNCTIONALITY
    // =================================================================================================================

    public final void moveTo(float x, float y)
    {
        charge.setPosition(x, y);
        meter.moveTo(x, y);
    }

    public final void setColor(float red, float green, float blue)
    {
        // The charge is only recolored while it animates. Its alpha is 0.85 scaled by
        // getFade(), which drops as progress and cooldown grow.
        if (charge.isAnimating())
        {
            charge.setColor(red, green, blue, 0.85f * charge.getFade());
        }

        // The meter is recolored on every call at a fixed alpha of 0.85, whether or not the charge
        // animates.
        meter.setColor(red, green, blue, 0.85f);
    }

    // =================================================================================================================
    // RESOURCES
    // =================================================================================================================

    public Charge charge;
    public FittedSprite meter;
}
