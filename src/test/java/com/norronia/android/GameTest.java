/*
 * Starts MainGame in a real LWJGL3 window on a daemon thread and waits until the game screen is
 * set. Each test then posts its checks as a job to the render thread. The audio backend is wrapped
 * so that every sound played is recorded by file name. For the length of each job, Gdx.input is
 * wrapped so that the test sets the Y accelerometer and records vibrations. All tests share the
 * one running game, and the static lists collect what it does.
 */
package com.norronia.android;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.audio.Lwjgl3Audio;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.moribitotech.mtx.scene2d.models.base.SmartModel;
import com.norronia.android.managers.GameManager;
import com.norronia.android.screens.GameScreen;
import com.norronia.android.screens.LoadingScreen;
import com.norronia.android.worlds.WorldLayer1;
import com.norronia.android.worlds.WorldLayer2;
import com.norronia.android.worlds.WorldLayer3;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the game as the launcher does and checks each job on the render thread. */
public class GameTest {
    /**
     * Every screen passed to setScreen, in call order; the first test expects the loading screen
     * and then the game screen.
     */
    static final List<Screen> screens = new ArrayList<>();
    /**
     * Names of the sound files whose play was called, filled in by the audio wrapper.
     */
    static final List<String> played = new ArrayList<>();
    /**
     * The first argument of each vibrate call made through the wrapped input.
     */
    static final List<Object> vibrations = new ArrayList<>();
    /**
     * Returned for getAccelerometerY while a job runs; a test sets it and puts it back to 0.
     */
    static float accelY;
    static MainGame game;

    interface Job { void run() throws Exception; }
    interface Hook { Object call(Method method, Object[] args, Object result) throws Exception; }

    @SuppressWarnings("unchecked")
    static <T> T wrap(Class<T> type, T real, Hook hook) {
        // A JDK dynamic proxy, so type must be an interface. Each call first goes to real, then
        // the hook gets the method, the arguments and the real result, and whatever it returns is
        // what the caller sees. The real method therefore runs even when the hook replaces its
        // result.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> hook.call(method, args, method.invoke(real, args)));
    }

    /** Runs the job on the render thread, with an input whose accelerometer and vibrator the test holds. */
    static void onRender(Job job) throws Exception {
        // A FutureTask lets the test thread wait for the job, and task.get rethrows a failed
        // assertion wrapped in an ExecutionException.
        FutureTask<Void> task = new FutureTask<>(() -> {
            Input real = Gdx.input;
            // The input is swapped only on the render thread and only for this job; the finally
            // block restores it even when the job fails.
            Gdx.input = wrap(Input.class, real, (m, a, r) -> {
                if (m.getName().equals("vibrate")) vibrations.add(a[0]);
                // Only getAccelerometerY is overridden; every other result passes through
                // unchanged.
                return m.getName().equals("getAccelerometerY") ? accelY : r;
            });
            try { job.run(); } finally { Gdx.input = real; }
            return null;
        });
        Gdx.app.postRunnable(task);
        // The runnable runs on a later frame of the render thread, and get fails with a
        // TimeoutException if it hasn't finished within 60 s.
        task.get(60, TimeUnit.SECONDS);
    }

    @BeforeClass
    public static void start() throws Exception {
        // Records each screen before handing it to the game.
        game = new MainGame() {
            @Override
            public void setScreen(Screen screen) { screens.add(screen); super.setScreen(screen); }
        };
        // The Lwjgl3Application constructor runs the main loop and does not return, so it gets its
        // own thread; daemon, so the JVM can exit after the tests.
        Thread app = new Thread(() -> new Lwjgl3Application(game, DesktopLauncher.config()) {
            @Override
            public Lwjgl3Audio createAudio(Lwjgl3ApplicationConfiguration config) {
                // Only newSound results are wrapped. a[0] is the FileHandle given to newSound, so
                // each later play of that sound records its file name, for example s_ghost_3_.mp3.
                return wrap(Lwjgl3Audio.class, super.createAudio(config), (m, a, r) ->
                        !m.getName().equals("newSound") ? r : wrap(Sound.class, (Sound) r, (m2, a2, r2) -> {
                            if (m2.getName().equals("play")) played.add(((FileHandle) a[0]).name());
                            return r2;
                        }));
            }
        });
        app.setDaemon(true);
        app.start();
        // Polls up to 600 × 100 ms = 60 s for the handover and does not fail by itself; a later
        // cast to GameScreen would.
        for (int i = 0; i < 600 && !(game.getScreen() instanceof GameScreen); i++) Thread.sleep(100);
        // Two round trips through the render thread let it run past the screen change before any
        // test starts.
        onRender(() -> {});
        onRender(() -> {});
    }

    /**
     * Throws ClassCastException unless the current screen is the game screen.
     */
    static GameManager manager() { return ((GameScreen) game.getScreen()).gameManager; }

    /**
     * A fresh layer is not on any stage, so its clock and effects start from zero and move only
     * when the test calls act.
     */
    static WorldLayer1 newLayer1() { return new WorldLayer1(manager(), 0, 0, 1280, 720); }

    /**
     * Touches the actor's centre with pointer 0 and the left button. Stage.touchDown takes screen
     * coordinates, so the centre is converted from local to stage to screen. The actor must be on
     * a stage.
     */
    static void press(Actor actor) {
        Stage stage = actor.getStage();
        Vector2 p = stage.stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        stage.touchDown((int) p.x, (int) p.y, 0, 0);
        stage.touchUp((int) p.x, (int) p.y, 0, 0);
    }

    @Test
    public void loadingScreenGivesWayToOneGameScreenWithMusic() throws Exception {
        onRender(() -> {
            assertEquals(2, screens.size());
            LoadingScreen loading = (LoadingScreen) screens.get(0);
            // The loading screen was shown for more than 3 seconds before the handover.
            assertTrue(loading.getSecondsTime() > 3);
            assertEquals(640, loading.loadingGear.getX() + 50, 0.01);
            assertTrue(loading.loadingGear.getRotation() <= -1);
            // The loading screen's stage is left empty after the handover.
            assertEquals(0, loading.getStage().getActors().size);
            Stage stage = ((GameScreen) screens.get(1)).getStage();
            GameManager gm = manager();
            // Exactly the three layers, in this order, so layer 3 is drawn on top.
            assertArrayEquals(new Actor[]{gm.worldLayer1, gm.worldLayer2, gm.worldLayer3},
                    stage.getActors().toArray(Actor.class));
            Music music = game.getAssets().getAssetManager().get("data/s_sonar.mp3", Music.class);
            assertTrue(music.isPlaying());
            assertTrue(music.isLooping());
            assertEquals(0.5f, music.getVolume(), 0);
        });
    }

    @Test
    public void detectorSceneGrowsInWithParticlesAndMeter() throws Exception {
        onRender(() -> {
            WorldLayer1 l = newLayer1();
            int particles = 0;
            for (Actor a : l.getChildren()) {
                // Particles are the SmartModel children other than the meter arrow.
                if (!(a instanceof SmartModel) || a == l.ghostFrequencyMeterArrow) continue;
                assertTrue(a.getWidth() >= 10 && a.getWidth() <= 39);
                assertEquals(920, a.getY(), 0);
                // The first 15 particles start at an x in [0, 1280), and the other 15 in [1280,
                // 2560).
                assertEquals(particles++ < 15 ? 0 : 1, (int) (a.getX() / 1280));
            }
            assertEquals(30, particles);
            assertEquals(640, l.ghostDetector.getX() + l.ghostDetector.getWidth() / 2, 0.01);
            assertEquals(1280, l.ghostFrequencyMeterArrow.getX() + 212.5f, 0.01);
            assertEquals(0, l.lblGhostMeter.getX(), 0);
            assertEquals(0, l.ghostDetector.getScaleX(), 0);
            l.act(0.25f);
            // A quarter second in, the detector has grown past full size to 1.2; by 0.75 s it has
            // settled back to 1.
            assertEquals(1.2f, l.ghostDetector.getScaleX(), 0.001);
            assertEquals(0.5f, l.ghostFrequencyMeter.getColor().a, 0.001);
            // A ratio of 0.25 / 0.9 matches a linear fade-in of 0.9 s.
            assertEquals(0.25f / 0.9f, l.ghostFrequencyMeterArrow.getColor().a, 0.001);
            l.act(0.25f);
            l.act(0.25f);
            assertEquals(1, l.ghostDetector.getScaleX(), 0.001);
            assertEquals(-2, l.ghostDetector.ghostDectecorCircle.getRotation(), 0.001);
            // For ten more seconds, the arrow stays between 0 and -90 degrees.
            for (int i = 0; i < 40; i++) {
                l.act(0.25f);
                float swing = l.ghostFrequencyMeterArrow.getRotation();
                assertTrue(swing <= 0 && swing >= -90);
            }
        });
    }

    @Test
    public void detectorTurnsByATenthOfTheTilt() throws Exception {
        onRender(() -> {
            WorldLayer1 l = manager().worldLayer1;
            float before = l.ghostDetector.getRotation();
            accelY = 5;
            l.act(0.016f);
            accelY = 0;
            // One frame with a tilt of 5 turns the detector by 0.5, a tenth of the tilt.
            assertEquals(before + 0.5f, l.ghostDetector.getRotation(), 0.0001);
        });
    }

    @Test
    public void ghostWavesComeEveryOneToFifteenSecondsAndOldOnesFadeAway() throws Exception {
        onRender(() -> {
            WorldLayer1 l = newLayer1();
            Group d = l.ghostDetector;
            List<Actor> fading = new ArrayList<>();
            float fadedBy = 0;
            int waves = 0;
            // Steps 0.1 s at a time, until four waves have come or 70 s have passed.
            while (waves < 4 && l.getSecondsTime() < 70) {
                // timer2 holds the time of the next wave; if it is unchanged after act, no wave
                // came in this step.
                int mark = l.timer2;
                List<Actor> before = new ArrayList<>(l.ghostList);
                l.act(0.1f);
                float t = l.getSecondsTime();
                if (t > fadedBy) for (Actor g : fading) assertNull(g.getParent());
                if (l.timer2 == mark) continue;
                // The first wave is due at 7 s.
                assertTrue(waves++ > 0 || mark == 7);
                assertEquals(mark + 0.05f, t, 0.06f);
                // Each wave sets the next one more than 0.8 s and at most 15 s later.
                assertTrue(l.timer2 - t > 0.8f && l.timer2 - t <= 15);
                assertTrue(l.ghostList.size() >= 1 && l.ghostList.size() <= 5);
                for (Actor g : l.ghostList) {
                    assertSame(l, g.getParent());
                    // With 50-unit ghosts, every ghost of a wave lies fully inside the detector's
                    // bounds.
                    assertTrue(g.getX() >= d.getX() && g.getX() + 50 <= d.getX() + d.getWidth());
                    assertTrue(g.getY() >= d.getY() && g.getY() + 50 <= d.getY() + d.getHeight());
                }
                // The previous wave is still attached when a new one comes; the check on later
                // steps requires it to be gone within 1.25 s.
                for (Actor g : before) assertSame(l, g.getParent());
                fading = before;
                fadedBy = t + 1.25f;
            }
            assertEquals(4, waves);
        });
    }

    @Test
    public void eachSoundButtonVibratesAndPlaysItsOwnGhost() throws Exception {
        onRender(() -> {
            // No ghost sound has played since the game started, before any button is pressed.
            assertTrue(played.isEmpty());
            Group buttons = (Group) manager().worldLayer2.getChildren().get(0);
            for (int i = 0; i < 6; i++) {
                Actor button = buttons.getChildren().get(i);
                // The six buttons alternate between stage x 0 and 90.
                assertEquals(90 * (i % 2), button.localToStageCoordinates(new Vector2()).x, 0.01);
                played.clear();
                vibrations.clear();
                press(button);
                assertEquals(List.of("s_ghost_" + (i + 1) + "_.mp3"), played);
                // Each press gives a single 100 ms vibration.
                assertEquals(List.of(100), vibrations);
            }
        });
    }

    @Test
    public void settingsAndCreditsSwapAndSwapBack() throws Exception {
        GameManager gm = manager();
        WorldLayer1 l1 = gm.worldLayer1;
        WorldLayer2 l2 = gm.worldLayer2;
        WorldLayer3 l3 = gm.worldLayer3;
        onRender(() -> {
            assertFalse(l3.isVisible());
            Group column = (Group) l2.getChildren().get(1);
            Actor apps = column.getChildren().get(1);
            Vector2 p = apps.localToStageCoordinates(new Vector2(apps.getWidth() / 2, apps.getHeight() / 2));
            // The second button of the column is not hit at its centre, so a touch there does not
            // reach it.
            assertNotSame(apps, l2.getStage().hit(p.x, p.y, true));
            // The third button of the column swaps to settings & credits.
            press(column.getChildren().get(2));
            // Half a second completes the 0.5 s scale effects.
            l2.getStage().act(0.5f);
            for (Actor l : new Actor[]{l1, l2}) {
                assertEquals(0, l.getScaleX(), 0);
                assertEquals(Touchable.disabled, l.getTouchable());
            }
            assertTrue(l3.isVisible());
            assertEquals(Touchable.enabled, l3.getTouchable());
            assertEquals(1, l3.getScaleX(), 0);
            assertEquals(" Settings & Credits", ((Label) l3.getChildren().get(0)).getText().toString());
        });
        onRender(() -> {
            // Layer 3's table is its second child, and the back button is the table's first child.
            press(((Group) l3.getChildren().get(1)).getChildren().get(0));
            l3.getStage().act(0.5f);
            assertEquals(0, l3.getScaleX(), 0);
            assertEquals(Touchable.disabled, l3.getTouchable());
            for (Actor l : new Actor[]{l1, l2}) {
                assertEquals(1, l.getScaleX(), 0);
                assertEquals(Touchable.enabled, l.getTouchable());
            }
        });
    }
}
