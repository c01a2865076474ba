/*
 * HUD layer with a score readout, a highscore readout and a sound toggle, laid out in two tables.
 * New scores are shown and raise the highscore only when they beat it, and flashTimer can hold
 * updates back. onHighScoreChanged writes the highscore directly. The toggle starts from
 * assets.isMuted(), and its listener passes changes to game.setMuted.
 */
package at.pelvevan.ludumdare.ld31.scene;

import at.pelvevan.ludumdare.ld31.AtlasType;
import at.pelvevan.ludumdare.ld31.MainGame;
import at.pelvevan.ludumdare.ld31.TextureType;
import at.pelvevan.ludumdare.ld31.events.StepListener;

import com.app.ui.digit.ScoreDisplay;
import com.app.ui.wrapper.DigitActor;
import com.badlogic.gdx.e.a.b.w;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.j;
import com.game.assets.AssetRepository;

public final class ScorePanel extends j implements StepListener
{
    public ScorePanel(com.badlogic.gdx.utils.c.b viewport, com.badlogic.gdx.graphics.g2d.a batch, AssetRepository assets, MainGame game)
    {
        super(viewport, batch);

        this.game = game;

        ScoreDisplay scoreMesh = new ScoreDisplay(assets.getTexture(TextureType.HIGHSCORE));
        // Both displays are built the same way, from the HIGHSCORE texture and with the same
        // nested action.
        scoreMesh.boostDigits();
        scoreLabel = new DigitActor(scoreMesh);
        scoreLabel.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(0f, 0f),
                        com.badlogic.gdx.e.a.a.a.a(1f, 1f)
                )
        );

        ScoreDisplay highscoreMesh = new ScoreDisplay(assets.getTexture(TextureType.HIGHSCORE));
        highscoreMesh.boostDigits();
        highScoreLabel = new DigitActor(highscoreMesh);
        highScoreLabel.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(0f, 0f),
                        com.badlogic.gdx.e.a.a.a.a(1f, 1f)
                )
        );

        com.badlogic.gdx.e.a.b.h table = new com.badlogic.gdx.e.a.b.h();
        table.N = true;

        // align to the top
        com.badlogic.gdx.e.a.b.e topCell = table.n().b();
        if (topCell.y == null)
        {
            topCell.y = com.badlogic.gdx.e.a.b.e.f;
        }
        else
        {
            // When y is already set, bit 4 is set, bit 2 is cleared and other bits are kept: 1
            // becomes 5, and 6 becomes 4.
            topCell.y = (topCell.y.intValue() | 4) & ~2;
        }
        topCell.b(40f);

        // score on the left
        com.badlogic.gdx.e.a.b.e scoreCell = table.d(scoreLabel);
        if (scoreCell.y == null)
        {
            scoreCell.y = com.badlogic.gdx.e.a.b.e.g;
        }
        else
        {
            // Sets bit 8 and clears 0x10, the mirror of the highscore cell: 0x10 becomes 8, and
            // 0x11 becomes 9.
            scoreCell.y = (scoreCell.y.intValue() | 8) & ~0x10;
        }
        scoreCell.a(110f);

        // highscore on the right
        com.badlogic.gdx.e.a.b.e highScoreCell = table.d(highScoreLabel);
        if (highScoreCell.y == null)
        {
            highScoreCell.y = com.badlogic.gdx.e.a.b.e.h;
        }
        else
        {
            // Sets 0x10 and clears 8, so neither cell keeps both side bits: 8 becomes 0x10, and 9
            // becomes 0x11.
            highScoreCell.y = (highScoreCell.y.intValue() | 0x10) & ~8;
        }
        highScoreCell.c(110f);

        a(table);

        // sound toggle

        com.badlogic.gdx.e.a.b.c style = new com.badlogic.gdx.e.a.b.c();

        style.a = new i(assets.getAtlas(AtlasType.LASER).b("sound_on"));
        style.b = new i(assets.getAtlas(AtlasType.LASER).b("sound_off"));
        style.d = style.b;

        ((i) style.a).g.a();

        com.badlogic.gdx.e.a.b.a toggle = new com.badlogic.gdx.e.a.b.a(style);
        // The start state is set before the listener is attached, so this call cannot reach the
        // listener.
        toggle.b(assets.isMuted());
        toggle.a(new SoundToggleListener(this));

        table = new com.badlogic.gdx.e.a.b.h();
        table.N = true;
        com.badlogic.gdx.e.a.b.e toggleCell = table.d(toggle).b().a(18);
        w padding = new w(40f);
        // The same w objects fill all four padding fields and the three width and three height
        // pairs, giving 40 of padding around an 80 by 80 cell.
        toggleCell.s = padding;
        toggleCell.t = padding;
        toggleCell.u = padding;
        toggleCell.v = padding;
        w widthValue = new w(80f);
        w heightValue = new w(80f);
        toggleCell.i = widthValue;
        toggleCell.j = heightValue;
        toggleCell.k = widthValue;
        toggleCell.l = heightValue;
        toggleCell.m = widthValue;
        toggleCell.n = heightValue;

        // The toggle lives in a second table, added after the score table.
        a(table);
    }

    // =================================================================================================================
    // FUNCTIONALITY
    // =================================================================================================================

    @Override
    public final void onScoreChanged(int score)
    {
        // Score 0 arriving while the score is above 0 sets flashTimer to 2, which blocks the update
        // below, so the old score stays shown.
        if (score == 0)
        {
            if (((ScoreDisplay) scoreLabel.getTarget()).getValue() > 0)
            {
                flashTimer = 2f;
            }
        }

        // Any score, including a new non-zero one, is ignored while flashTimer is above 0, and
        // nothing in this class lowers it.
        if (!(flashTimer > 0f))
        {
            ((ScoreDisplay) scoreLabel.getTarget()).setValue(score);
            // The highscore only rises here; an equal or lower score leaves it as is.
            if (score > ((ScoreDisplay) highScoreLabel.getTarget()).getValue())
            {
                ((ScoreDisplay) highScoreLabel.getTarget()).setValue(score);
            }
        }
    }

    /**
     * Sets the highscore unconditionally, so unlike onScoreChanged it can lower it.
     */
    @Override
    public final void onHighScoreChanged(int highScore)
    {
        ((ScoreDisplay) highScoreLabel.getTarget()).setValue(highScore);
    }

    // =================================================================================================================
    // DATA
    // =================================================================================================================

    public float flashTimer = 0f;

    public DigitActor scoreLabel;
    private DigitActor highScoreLabel;

    /**
     * Read by SoundToggleListener, which calls setMuted on it.
     */
    MainGame game;
}
