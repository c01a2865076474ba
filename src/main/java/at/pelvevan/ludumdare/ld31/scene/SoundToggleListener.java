/*
 * Passes the toggle's s value to game.setMuted through the ScorePanel each time a is called; the
 * cast expects the button ScorePanel builds.
 */
package at.pelvevan.ludumdare.ld31.scene;

import com.badlogic.gdx.e.a.b_2;

final class SoundToggleListener extends com.badlogic.gdx.e.a.c.b
{
    SoundToggleListener(ScorePanel panel)
    {
        super();
        this.panel = panel;
    }

    @Override
    public final void a(b_2 actor)
    {
        panel.game.setMuted(((com.badlogic.gdx.e.a.b.a) actor).s);
    }

    private final ScorePanel panel;
}
