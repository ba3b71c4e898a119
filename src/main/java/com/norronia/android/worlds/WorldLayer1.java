package com.norronia.android.worlds;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norronia.android.managers.GameManager;
import com.norronia.android.models.GhostDetector;
import com.moribitotech.mtx.managers.AudioManagerBasic;
import com.moribitotech.mtx.managers.TiltManager;
import com.moribitotech.mtx.scene2d.AbstractWorldScene2d;
import com.moribitotech.mtx.scene2d.effects.EffectCreator;
import com.moribitotech.mtx.scene2d.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.scene2d.models.base.SmartModel;
import com.moribitotech.mtx.scene2d.ui.LabelText;
import com.moribitotech.mtx.settings.AppSettings;
import com.moribitotech.mtx.utils.UtilsOrigin;
import com.moribitotech.mtx.utils.UtilsPositioner;
import com.moribitotech.mtx.utils.UtilsRandomizer;

import java.util.ArrayList;

/**
 * First world layer: falling background particles, the ghost detector, the frequency meter with
 * its arrow and the label. A new wave of ghosts appears inside the detector on a timer.
 */
public class WorldLayer1 extends AbstractWorldScene2d {
    /**
     * Defining Game Manager.
     */
    public GameManager gameManager;
    /**
     * TiltManager
     */
    public TiltManager tiltManager;
    /**
     * Timers in seconds.
     */
    public int      timer, timer2;
    // Level backgrounds.
    /**
     * List of background particles
     */
    public  ArrayList<SmartModel>              bgParticles;
    // Ghost detector objects
    /**
     * Ghost detector.
     */
    public  GhostDetector                   ghostDetector;
    /**
     * Ghost  frequency meter.
     */
    public  EmptyAbstractActorLight         ghostFrequencyMeter;
    /**
     * Frequency meter arrow.
     */
    public  SmartModel                      ghostFrequencyMeterArrow;
    // Ghost list.
    /**
     * List of ghosts created.
     */
    public  ArrayList<EmptyAbstractActorLight>  ghostList;
    /**
     * Ghost Meter label.
     */
    public  LabelText                       lblGhostMeter;
    /**
     * Game Audio Manager
     */
    public AudioManagerBasic               audioManager;
    /**
     * Simple worldLayer1 constructor.
     *
     * @param gameManager Game manager.
     * @param x Initial x position.
     * @param y Initial y position.
     * @param worldWidth  World width.
     * @param worldHeight world height.
     */
    public WorldLayer1(GameManager gameManager, float x, float y, float worldWidth, float worldHeight) {
        super(x, y, worldWidth, worldHeight);
        this.gameManager = gameManager;
        tiltManager = new TiltManager();
        timer  = 5;
        // Elapsed second after which the next ghost wave is created; the first wave comes after 7
        // seconds.
        timer2 = 7;
        ghostList = new ArrayList<EmptyAbstractActorLight>();
        bgParticles = new ArrayList<SmartModel>();
        // Must run before setUpIntro, which applies effects to the meter, arrow and detector
        // created here.
        setUpWorldObjects();
        setUpIntro();
    }

    /**
     * Initialize and set up all the objects in the worldLayer1.
     */
    private void setUpWorldObjects() {
        // Set up background particles.
        setUpBgParticles(30);
        // Set up ghost detector.
        setUpGhostDetector();
        // Set up ghost frequency meter.
        setUpGhostFrequencyMeter();
        // Set up ghost meter label text.
        setUpGhostMeter();
    }

    /**
     * Set up background particles.
     * @param numberOfParticles number of background particles to create.
     */
    private void setUpBgParticles( int numberOfParticles){
        for (int i = 0; i < numberOfParticles; i++) {
            // Side length between 10 and 39, since nextInt(30) yields 0 to 29.
            float rndSize = gameManager.getRandom().nextInt(30) + 10;
            SmartModel currentParticle = new SmartModel(rndSize, rndSize, gameManager.getRandom(), true);
            currentParticle.setTextureRegion(gameManager.atlas1.findRegion("img_obj_bg_particle"), true);

            // Integer division splits the count, so 30 gives 15 and 15, and an odd count puts the
            // extra particle in the second group. The two groups use x ranges shifted by one world
            // width. Both use y values 200 beyond the top and bottom edges.
            if (i < numberOfParticles/2){
                currentParticle.startActionMoveToDirection(
                        new int[]{
                                0,
                                ((int) AppSettings.WORLD_WIDTH)
                        },
                        new int[]{
                                (0 - (int) AppSettings.WORLD_WIDTH),
                                0
                        },
                        ((int) AppSettings.WORLD_HEIGHT)+200,
                        -200,
                        9,
                        3,
                        true,
                        true);
            }else{
                currentParticle.startActionMoveToDirection(
                        new int[]{
                                 ((int) AppSettings.WORLD_WIDTH),
                                 ((int) AppSettings.WORLD_WIDTH) * 2
                        },
                        new int[]{
                                0,
                                ((int) AppSettings.WORLD_WIDTH)
                        },
                        ((int) AppSettings.WORLD_HEIGHT)+200,
                        -200,
                        9,
                        3,
                        true,
                        true);
            }
            addActor(currentParticle);
        }
    }

    /**
     * Set up ghost at random positions in the detector area.
     * @param maxGhostSize Maximum number of ghost to be created.
     */
    private void setUpGhosts(int maxGhostSize){
        // disposeGhosts has to run before this. After the clear, the old ghosts can no longer be
        // reached through the list.
        ghostList.clear();
        // Gives 1 to maxGhostSize ghosts, e.g. 1 to 5 for setUpGhosts(5). maxGhostSize must be at
        // least 1, because nextInt rejects a bound of zero or less.
        int numberOfGhosts = gameManager.getRandom().nextInt(maxGhostSize) + 1;

        // Getting the detector horizontal bounds.
        int posXStart = (int)ghostDetector.getX();
        // Bounds are truncated to int. They cover the detector box, which is 425 wide at scale 1.
        int posXEnd   = (int)(ghostDetector.getX() + ghostDetector.getWidth());

        // Getting the detector vertical bounds.
        int posYStart = (int)ghostDetector.getY();
        int posYEnd   = (int)(ghostDetector.getY() + ghostDetector.getHeight());
        for (int i = 0; i < numberOfGhosts; i++) {
            // Get Random position.
            int [] posXY = UtilsRandomizer.getRandomPoisitonInABox(
                    posXStart,
                    posXEnd,
                    posYStart,
                    posYEnd,
                    0.4f);
            // Create Ghost image
            EmptyAbstractActorLight ghost = new EmptyAbstractActorLight(50, 50, true);
            ghost.setTextureRegion(gameManager.atlas1.findRegion("img_obj_ghost_mini"), true);
            ghost.setPosition(
                    posXY[0],
                    posXY[1]
                    );
            // Centered origin so the scale effect grows and shrinks each ghost around its middle.
            UtilsOrigin.setActorOrigin(ghost, UtilsOrigin.Origin.CENTER);
            ghostList.add(ghost); // Add to the ghost list.
            addActor(ghost); // Add the actor to the world layer1.
            // Set up fading in and out.
            EffectCreator.create_SC_BTN_FO(ghost, 1.2f, 1.2f, 1,
                    (gameManager.getRandom().nextInt(8)+1), null, false);
        }
    }

    /**
     * Fades out and removes the ghosts one by one.
     */
    private void disposeGhosts(){
        for (int i = 0; i < ghostList.size(); i++) {
            EmptyAbstractActorLight ghost = ghostList.get(i);
            // Stops the running scale and fade loop so it cannot override the fade-out started
            // next.
            ghost.clearActions();
            // Fading out effect.
            EffectCreator.create_FO(ghost, 1, 0, this, true);
        }
    }

    /**
     * Set up Ghost Meter text
     */
    private void setUpGhostMeter(){
        // Set up label style
        BitmapFont font = gameManager.getScreen().getGame().getAssets()
                .getAssetManager().get("data/font1.fnt");
        Label.LabelStyle lblStyle = new Label.LabelStyle(font, null);
        lblGhostMeter = new LabelText(" Ghost Detector", lblStyle, false, true);
        lblGhostMeter.setPosition(800, 100);
        UtilsPositioner.setActorPoisiton(lblGhostMeter, UtilsPositioner.Position.TOP_LEFT);
        lblGhostMeter.setWidth(100);
        // Add Actor to the World Layer 1.
        addActor(lblGhostMeter);
    }

    /**
     * Set up the ghost frequency meter image and its rotating arrow.
     */
    private void setUpGhostFrequencyMeter(){
        ghostFrequencyMeter = new EmptyAbstractActorLight(264, 247, true);
        ghostFrequencyMeter.setTextureRegion(gameManager.atlas1.findRegion("img_obj_frequency_meter"), true);
        UtilsPositioner.setActorPoisiton(ghostFrequencyMeter, UtilsPositioner.Position.TOP_RIGHT);

        // Frequency meter arrow.
        ghostFrequencyMeterArrow = new SmartModel(425, 425, gameManager.getRandom(), true);
        ghostFrequencyMeterArrow.setTextureRegion(gameManager.atlas1.findRegion("img_obj_frequency_arrow"),
                true);
        ghostFrequencyMeterArrow.startActionRotate(3, -90, 1, 2, true);
        // Centered origin so the arrow rotates around its middle.
        UtilsOrigin.setActorOrigin(ghostFrequencyMeterArrow, UtilsOrigin.Origin.CENTER);
        UtilsPositioner.setActorPoisiton(ghostFrequencyMeterArrow, UtilsPositioner.Position.TOP_RIGHT_CENTER);

        // Add Actor to the World Layer 1.
        addActor(ghostFrequencyMeter);
        // Added after the meter so the arrow is drawn on top of it.
        addActor(ghostFrequencyMeterArrow);
    }

    /**
     * Set up the Ghost Detector image and the dynamic arrow.
     */
    private void setUpGhostDetector(){
        ghostDetector = new GhostDetector(425, 425, true);
        ghostDetector.setUp();
        // Centered against the world size rather than the stage size.
        UtilsPositioner.setActorPoisiton(ghostDetector, AppSettings.WORLD_WIDTH, AppSettings.WORLD_HEIGHT,
                UtilsPositioner.Position.CENTER);
        UtilsOrigin.setActorOrigin(ghostDetector, UtilsOrigin.Origin.CENTER);
        // Ghost detector base.
        ghostDetector.ghostDetectorBase.setTextureRegion(gameManager.atlas1.findRegion("img_obj_ghost_detector"),
                                                            true);
        // Ghost detector circle.
        ghostDetector.ghostDectecorCircle.setTextureRegion(gameManager.atlas1.findRegion("img_obj_ghost_radar_circle"),
                                                            true);
        // Ghost detector arrow
        ghostDetector.ghostDectecorArrow.setTextureRegion(gameManager.atlas1.findRegion("img_obj_ghost_detector_arrow"),
                                                            true);

        // Add Actor to the World Layer 1.
        addActor(ghostDetector);
    }

    /**
     * Ghost detector intro, it sets all the posible efects for the ghost detector apperance.
     */
    public void setUpIntro(){
        // Hide the frequency meter before fading it in.
        EffectCreator.create_FO(ghostFrequencyMeter, 0, 0, null, false);
        EffectCreator.create_FO(ghostFrequencyMeterArrow, 0, 0, null, false);

        // Scale in and out effect or button.
        ghostDetector.setScale(0);
        // Scale is set to 0 first so the scale effect grows the detector out of nothing.
        EffectCreator.create_SC_BTN(ghostDetector, 1.2f, 1.2f, 0.5f, null, false);

        // Fade in effect.
        EffectCreator.create_FI(ghostFrequencyMeter, 0.5f, null, false);
        // The arrow fades in more slowly than the meter, 0.9 s against 0.5 s.
        EffectCreator.create_FI(ghostFrequencyMeterArrow, 0.9f, null, false);
    }

    /**
     * Runs every frame. The radar circle gets a new 1 degree clockwise rotate action each frame.
     * The detector turns by a tenth of the accelerometer Y value, e.g. 5 gives 0.5 degrees per
     * frame. Once the elapsed seconds pass timer2, the current ghosts fade out and a new wave of 1
     * to 5 appears.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        // Rotate the ghost detector radar circle.
        ghostDetector.ghostDectecorCircle.addAction(Actions.rotateBy(-1));

        // Rotate the ghost detector based on the accelerometer input.
        ghostDetector.rotateBy(tiltManager.getAccelY()/10);

        // Every some seconds, a random amount of ghost will appear in a random position in the detector.
        if (getSecondsTime() > timer2){
            // Fading out the current ghosts.
            disposeGhosts();
            // Set up new ghosts.
            setUpGhosts(5);
            // Setting up the new timer.
            timer2 = (int) getSecondsTime() + (gameManager.getRandom().nextInt(15)+1);
        }
    }
}
