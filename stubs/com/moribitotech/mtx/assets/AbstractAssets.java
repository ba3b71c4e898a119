// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.assets;

import com.badlogic.gdx.assets.AssetManager;

public abstract class AbstractAssets {
    private final AssetManager assetManager = new AssetManager();

    public AssetManager getAssetManager() { return assetManager; }
}
