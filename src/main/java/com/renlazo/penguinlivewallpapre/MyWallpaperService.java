package com.renlazo.penguinlivewallpapre;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import util.Calculate;

import java.util.Random;
import java.util.Vector;

import scene.BitmapLoader;
import scene.Fish;
import scene.Floe;
import scene.Iceberg;
import scene.Wave;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Each call builds a separate engine with its own scene, handler and random source.
        return new PenguinEngine();
    }

    public final class PenguinEngine extends Engine {

        /**
         * Created in the constructor, so the handler is bound to the looper of the thread that
         * builds the engine, and every frame runs on that thread.
         */
        public Handler mHandler = new Handler();
        public SurfaceHolder mSurfaceHolder;
        public Canvas mCanvas;
        public RectF mSky;
        public RectF mWater;
        public Paint mPaintLight;
        public Paint mPaintDark;
        public Bitmap mMoon;
        public PointF mMoonPos;
        public Random mRandom = new Random();
        public float mSurfaceHeight;
        public float mSurfaceWidth;
        public Matrix mMatrix = new Matrix();
        public Vector<Iceberg> mIcebergs = new Vector<>();
        public Vector<Iceberg> mShips = new Vector<>();
        public Vector<Floe> mFloes = new Vector<>();
        public Vector<Fish> mSnow = new Vector<>();
        public Vector<Wave> mWaves =  new Vector<>();
        public float mScale;


        public Runnable mDrawFrame = new Runnable() {
            @Override
            public void run() {

                // Move every object and respawn the ones that left the screen
                for (int i = 0; i < mIcebergs.size(); i++) {

                    if (mIcebergs.get(i).movesLeft) {

                        // Speed is a fraction of surface width per frame, not per second. Actual
                        // motion depends on how often the frame runs, which is about every 10 ms
                        // plus drawing time.
                        mIcebergs.get(i).x -= mIcebergs.get(i).speed * mSurfaceWidth;

                        // A left-moving object is recycled once its right edge (centre x plus half
                        // the scaled width) has passed x = 0. It is then given a new random type,
                        // direction, visibility and speed.
                        if(mIcebergs.get(i).x + getIcebergBitmap(mIcebergs.get(i).type).getWidth()*mScale/2 < 0) {

                            // Types must stay within 1 to 3. getIcebergBitmap returns null for any
                            // other value, and the width lookups here would then throw.
                            int type = mRandom.nextInt(3)+1;
                            boolean movesLeft;

                            if(mRandom.nextInt(2) == 0) {
                                movesLeft = false;
                                mIcebergs.get(i).movesLeft = false;
                            }
                            else {
                                movesLeft = true;
                                mIcebergs.get(i).movesLeft = true;
                            }
                            // An invisible iceberg keeps moving and recycling. Only its drawing is
                            // skipped, so it reappears on a later pass with a new coin toss.
                            if(mRandom.nextInt(2) == 0)
                                mIcebergs.get(i).visible = false;
                            else
                                mIcebergs.get(i).visible = true;

                            // Raw values are 0 to 0.0059. Anything below 0.0020 gets 0.0020 added,
                            // so speeds run 0.0020 to 0.0059 of the width per frame; 0.0019
                            // becomes 0.0039. On a 1080 px wide surface, 0.003 is about 3.2 px per
                            // frame.
                            float speed = mRandom.nextInt(60)/10000F;

                            if(speed < 0.0020F)
                                speed = 0.0020F + speed;

                            // The new x is computed from the new type's bitmap, so the object
                            // starts exactly half its scaled width beyond the edge it enters from.
                            if(movesLeft)
                                mIcebergs.get(i).x = mSurfaceWidth + getIcebergBitmap(type).getWidth()*mScale/2;
                            else
                                mIcebergs.get(i).x = -( getIcebergBitmap(type).getWidth()*mScale/2 );

                            mIcebergs.get(i).speed = speed;
                            mIcebergs.get(i).type = type;
                         }

                    } else {

                        mIcebergs.get(i).x += mIcebergs.get(i).speed * mSurfaceWidth;

                        if(Calculate.offset(getIcebergBitmap(mIcebergs.get(i).type).getWidth(),mScale,2,mIcebergs.get(i).x) > mSurfaceWidth ) {

                            int type = mRandom.nextInt(3)+1;
                            boolean movesLeft;

                            if(mRandom.nextInt(2) == 0) {
                                movesLeft = false;
                                mIcebergs.get(i).movesLeft = false;
                            }
                            else {
                                movesLeft = true;
                                mIcebergs.get(i).movesLeft = true;
                            }
                            if(mRandom.nextInt(2) == 0)
                                mIcebergs.get(i).visible = false;
                            else
                                mIcebergs.get(i).visible = true;

                            float speed = mRandom.nextInt(60)/10000F;

                            if(speed < 0.0020F)
                                speed = 0.0020F + speed;

                            if(movesLeft)
                                mIcebergs.get(i).x = mSurfaceWidth +getIcebergBitmap(type).getWidth()*mScale/2;
                            else
                                mIcebergs.get(i).x = 0 -  (getIcebergBitmap(type).getWidth()*mScale/2);

                            mIcebergs.get(i).speed = speed;
                            mIcebergs.get(i).type = type;
                        }
                    }
                }

                for(int i = 0; i < mShips.size(); i++) {

                    if (mShips.get(i).movesLeft) {

                        mShips.get(i).x -= mShips.get(i).speed * mSurfaceWidth;

                        if(mShips.get(i).x + getShipBitmap(mShips.get(i).type).getWidth()*mScale/2 < 0) {

                            // Ship types are kept within 1 to 4 because the drawing code adds 4 to
                            // pick the left-facing image, and getShipBitmap only knows 1 to 8.
                            int type = mRandom.nextInt(4)+1;
                            boolean movesLeft;

                            if(mRandom.nextInt(2) == 0) {
                                movesLeft = true;
                                mShips.get(i).movesLeft = true;
                            }
                            else {
                                movesLeft = false;
                                mShips.get(i).movesLeft = false;
                            }

                            // Raw values are 0 to 0.0099, lifted to at least 0.0020 the same way.
                            // Ships can therefore move up to about twice as fast as icebergs.
                            float speed = mRandom.nextInt(100)/10000F;

                            if(speed < 0.0020F)
                                speed = 0.0020F + speed;

                            if(movesLeft)
                                mShips.get(i).x = mSurfaceWidth + getShipBitmap(type).getWidth()*mScale/2;
                            else
                                mShips.get(i).x = -( getShipBitmap(type).getWidth()*mScale/2 );

                            mShips.get(i).speed = speed;
                            mShips.get(i).type = type;
                        }

                    } else {

                        mShips.get(i).x += mShips.get(i).speed * mSurfaceWidth;

                        if(Calculate.offset(getShipBitmap(mShips.get(i).type).getWidth(),mScale,2,mShips.get(i).x) > mSurfaceWidth ) {

                            int type = mRandom.nextInt(4)+1;
                            boolean movesLeft;

                            if(mRandom.nextInt(2) == 0) {
                                movesLeft = true;
                                mShips.get(i).movesLeft = true;
                            }
                            else {
                                movesLeft = false;
                                mShips.get(i).movesLeft = false;
                            }

                            float speed = mRandom.nextInt(100)/10000F;

                            if(speed < 0.0020F)
                                speed = 0.0020F + speed;

                            if(movesLeft)
                                mShips.get(i).x = mSurfaceWidth + getShipBitmap(type).getWidth()*mScale/2;
                            else
                                mShips.get(i).x = 0 -  (getShipBitmap(type).getWidth()*mScale/2);

                            mShips.get(i).speed = speed;
                            mShips.get(i).type = type;
                        }
                    }
                }

                // Waves bob up and down between two heights
                if(mWaves.get(0).rising) {
                    mWaves.get(0).position.y -= mSurfaceHeight * 0.0004F;

                    if(mWaves.get(0).position.y < mSurfaceHeight * 0.59599996F)
                        mWaves.get(0).rising = false;
                } else {
                    mWaves.get(0).position.y += mSurfaceHeight * 0.0004F;

                    if(mWaves.get(0).position.y > mSurfaceHeight * 0.6F)
                        mWaves.get(0).rising = true;
                }

                    // Wave 1 moves 0.00048 of the height per frame between 0.598 and 0.612, about
                    // 29 frames each way. Its different speed and range keep it out of step with
                    // the others.
                    if(mWaves.get(1).rising) {
                        mWaves.get(1).position.y -= mSurfaceHeight * 0.00048F;

                        if(mWaves.get(1).position.y < mSurfaceHeight * 0.598F)
                            mWaves.get(1).rising = false;
                    } else {
                        mWaves.get(1).position.y += mSurfaceHeight * 0.00048F;

                        if(mWaves.get(1).position.y > mSurfaceHeight * 0.612F)
                            mWaves.get(1).rising = true;
                    }

                // Wave 2 moves 0.00055 of the height per frame between 0.600 and 0.614, about 25
                // frames each way.
                if(mWaves.get(2).rising) {
                    mWaves.get(2).position.y -= mSurfaceHeight * 0.00055F;

                    if(mWaves.get(2).position.y < mSurfaceHeight * 0.600F)
                        mWaves.get(2).rising = false;
                } else {
                    mWaves.get(2).position.y += mSurfaceHeight * 0.00055F;

                    if(mWaves.get(2).position.y > mSurfaceHeight * 0.614F)
                        mWaves.get(2).rising = true;
                }


                for(int i = 0; i < mFloes.size(); i++) {

                    if(mFloes.get(i).movesLeft) {

                        mFloes.get(i).x -= mFloes.get(i).speed * mSurfaceWidth;

                        if(mFloes.get(i).x + getIceBaseBitmap(mFloes.get(i).type).getWidth()*mScale/2 < 0) {

                            int type = mRandom.nextInt(3)+1;

                            // Only penguin types 1 to 4 are stored. For right-moving floes, types
                            // 3 and 4 are drawn with images 5 and 6.
                            int penguinType = mRandom.nextInt(4)+1;

                            boolean singlePenguin, movesLeft, hidePenguins;

                            // Only type 3 floes can carry two penguins. Every other type is forced
                            // to a single penguin.
                            if(type == 3)
                                if(mRandom.nextInt(2) == 0)
                                    singlePenguin = true;
                                else
                                    singlePenguin = false;
                            else
                                singlePenguin = true;

                            if(mRandom.nextInt(2) == 0) {
                                movesLeft = false;
                                mFloes.get(i).movesLeft = false;
                            }
                            else {
                                movesLeft = true;
                                mFloes.get(i).movesLeft = true;
                            }

                            // Half of respawned floes are drawn without penguins, but they still
                            // move and are recycled like the rest.
                            if(mRandom.nextInt(2) == 0) {
                                hidePenguins = true;
                            }
                            else {
                                hidePenguins = false;
                            }

                            // Raw values are 0 to 0.0039. Values below 0.0017 get 0.0017 added, so
                            // floes move 0.0017 to 0.0039 of the width per frame.
                            float speed = mRandom.nextInt(40)/10000F;

                            if(speed < 0.0017F)
                                speed = 0.0017F + speed;

                            if(movesLeft)
                                mFloes.get(i).x = mSurfaceWidth + getIceBaseBitmap(type).getWidth()*mScale/2;
                            else
                                mFloes.get(i).x = 0 -  (getIceBaseBitmap(type).getWidth()*mScale/2);

                            mFloes.get(i).speed = speed;
                            mFloes.get(i).type = type;
                            mFloes.get(i).singlePenguin = singlePenguin;
                            mFloes.get(i).hidePenguins = hidePenguins;
                            mFloes.get(i).penguinType = penguinType;
                        }

                    } else {

                        mFloes.get(i).x += mFloes.get(i).speed * mSurfaceWidth;

                        if(Calculate.offset(getIceBaseBitmap(mFloes.get(i).type).getWidth(),mScale,2,mFloes.get(i).x) > mSurfaceWidth ) {

                            int type = mRandom.nextInt(3)+1;

                            int penguinType = mRandom.nextInt(4)+1;

                            boolean singlePenguin, movesLeft, hidePenguins;

                            if(type == 3)
                                if(mRandom.nextInt(2) == 0)
                                    singlePenguin = true;
                                else
                                    singlePenguin = false;
                            else
                                singlePenguin = true;

                            if(mRandom.nextInt(2) == 0) {
                                movesLeft = false;
                                mFloes.get(i).movesLeft = false;
                            }
                            else {
                                movesLeft = true;
                                mFloes.get(i).movesLeft = true;
                            }

                            if(mRandom.nextInt(2) == 0) {
                                hidePenguins = true;
                            }
                            else {
                                hidePenguins = false;
                            }

                            float speed = mRandom.nextInt(40)/10000F;

                            if(speed < 0.0017F)
                                speed = 0.0017F + speed;

                            if(movesLeft)
                                mFloes.get(i).x = mSurfaceWidth + getIceBaseBitmap(type).getWidth()*mScale/2;
                            else
                                mFloes.get(i).x = 0 -  (getIceBaseBitmap(type).getWidth()*mScale/2);

                            mFloes.get(i).speed = speed;
                            mFloes.get(i).type = type;
                            mFloes.get(i).singlePenguin = singlePenguin;
                            mFloes.get(i).hidePenguins = hidePenguins;
                            mFloes.get(i).penguinType = penguinType;
                        }
                    }
                }

                for(int i = 0; i < mSnow.size(); i++) {

                    mSnow.get(i).x -= mSnow.get(i).speed * mSurfaceWidth;

                    // Flakes only drift left. Once past x = 0 one is reused at the right edge with
                    // the same y and a new type, scale and speed.
                    if(mSnow.get(i).x < 0) {

                        int type = mRandom.nextInt(4)+1;

                        // The bound is (int)(mScale/2*100), so mScale must be at least 0.02 or
                        // nextInt gets 0 and throws. With mScale 1.0 this is nextInt(50), giving
                        // flake scales 0.20 to 0.69.
                        float scale = mRandom.nextInt((int) (mScale/2*100))/100F + 0.2F;

                        // Larger flakes drift faster
                        float speed =
                                scale <= mScale * 0.4F ?
                                0.0010F :
                                scale > mScale * 0.4F && scale <= mScale * 0.6F ?
                                0.0017F :
                                scale > mScale * 0.6F && scale <= mScale * 0.8F ?
                                0.0024F :
                                0.0030F;

                        mSnow.get(i).speed = speed;
                        mSnow.get(i).scale = scale;
                        mSnow.get(i).x = mSurfaceWidth;
                        mSnow.get(i).type = type;
                    }
                }

                // A surface that gives no canvas (not ready yet, or just destroyed) skips this
                // frame's drawing, and the loop goes on while visible.
                try {
                    mCanvas = mSurfaceHolder.lockCanvas();
                } catch (Exception ignored) {
                    mCanvas = null;
                }
                if(mCanvas == null) {
                    if(isVisible())
                        mHandler.postDelayed(mDrawFrame, 10);
                    return;
                }

                // Drawing order sets layering: sky, snow, water, moon, ships, waves, icebergs,
                // floes, penguins. The water is painted after the snow, so flakes near the horizon
                // are cut off at 0.6 of the height.
                mCanvas.drawRect(mSky, mPaintDark);

                for(int i = 0; i < mSnow.size(); i++) {

                    mMatrix.reset();
                    mMatrix.setScale(mSnow.get(i).scale, mSnow.get(i).scale);
                    mMatrix.postTranslate( Calculate.offset(getSnowflakeBitmap(mSnow.get(i).type).getWidth(),mSnow.get(i).scale,2,mSnow.get(i).x), mSnow.get(i).y - (getSnowflakeBitmap(mSnow.get(i).type).getHeight()*mSnow.get(i).scale)/2);
                    mCanvas.drawBitmap(getSnowflakeBitmap(mSnow.get(i).type), mMatrix, null);
                }

                mCanvas.drawRect(mWater, mPaintLight);


                mMatrix.reset();
                mMatrix.setScale(mScale, mScale);
                mMatrix.postTranslate( Calculate.offset(mMoon.getWidth(),mScale,2,mMoonPos.x), mMoonPos.y - (mMoon.getHeight()*mScale)/2 );
                mCanvas.drawBitmap(mMoon, mMatrix, null);




                for(int i = 0; i < mShips.size(); i++) {

                    mMatrix.reset();
                    mMatrix.setScale(mScale, mScale);
                    // Ships and icebergs are anchored at their bottom edge, with y as the
                    // waterline. Wave 2 is instead centred on its y, while waves 0 and 1 are
                    // bottom-anchored.
                    mMatrix.postTranslate( Calculate.offset(getShipBitmap(mShips.get(i).type).getWidth(),mScale,2,mShips.get(i).x), (mShips.get(i).y - getShipBitmap(mShips.get(i).type).getHeight()*mScale));

                    // Ship images 5-8 are the left-facing versions of 1-4
                    if(mShips.get(i).movesLeft)
                        mCanvas.drawBitmap(getShipBitmap(mShips.get(i).type+4), mMatrix, null);
                    else
                        mCanvas.drawBitmap(getShipBitmap(mShips.get(i).type), mMatrix, null);
                }


                // In landscape the waves are tiled across the whole width
                if(MyWallpaperService.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    for (float start = 0; start < mSurfaceWidth; start += mScale * getWaveBitmap(1).getWidth()) {
                        for (int i = 0; i < mWaves.size(); i++) {

                            mMatrix.reset();
                            mMatrix.setScale(mScale, mScale);
                            mMatrix.postTranslate(start, i == 2 ? mWaves.get(i).position.y - ((mScale * getWaveBitmap(i+1).getHeight())/2) : mWaves.get(i).position.y - (mScale * getWaveBitmap(i+1).getHeight()));
                            mCanvas.drawBitmap(getWaveBitmap(i+1), mMatrix, null);

                        }
                    }
                else
                    for (int i = 0; i < mWaves.size(); i++) {

                        mMatrix.reset();
                        mMatrix.setScale(mScale, mScale);
                        mMatrix.postTranslate(i == 2 ? Calculate.offset(getWaveBitmap(i+1).getWidth(),mScale,2,mWaves.get(i).position.x) : Calculate.offset(getWaveBitmap(i+1).getWidth(),mScale,2,mWaves.get(i).position.x), i == 2 ? mWaves.get(i).position.y - ((mScale * getWaveBitmap(i+1).getHeight())/2) : mWaves.get(i).position.y - (mScale * getWaveBitmap(i+1).getHeight()));
                        mCanvas.drawBitmap(getWaveBitmap(i+1), mMatrix, null);

                    }

                for(int i = 0; i < mIcebergs.size(); i++) {

                    if(mIcebergs.get(i).visible) {
                        mMatrix.reset();
                        mMatrix.setScale(mScale, mScale);
                        mMatrix.postTranslate( Calculate.offset(getIcebergBitmap(mIcebergs.get(i).type).getWidth(),mScale,2,mIcebergs.get(i).x), (mIcebergs.get(i).y - getIcebergBitmap(mIcebergs.get(i).type).getHeight()*mScale));
                        mCanvas.drawBitmap(getIcebergBitmap(mIcebergs.get(i).type), mMatrix, null);
                    }
                }

                for(int i = 0; i < mFloes.size(); i++) {

                    mMatrix.reset();
                    mMatrix.setScale(mScale, mScale);
                    mMatrix.postTranslate( Calculate.offset(getIceBaseBitmap(mFloes.get(i).type).getWidth(),mScale,2,mFloes.get(i).x), (mFloes.get(i).y - getIceBaseBitmap(mFloes.get(i).type).getHeight()*mScale));
                    mCanvas.drawBitmap(getIceBaseBitmap(mFloes.get(i).type), mMatrix, null);

                    if(!mFloes.get(i).hidePenguins)
                        if(mFloes.get(i).singlePenguin) {

                            mMatrix.reset();
                            mMatrix.setScale(mScale, mScale);
                            // The penguin stands on the top edge of the floe. Its bottom sits at
                            // the floe's top edge, found from the floe's y and scaled height.
                            mMatrix.postTranslate( Calculate.offset(getPenguinBitmap(mFloes.get(i).penguinType).getWidth(),mScale,2,mFloes.get(i).x), Calculate.offset(getIceBaseBitmap(mFloes.get(i).type).getHeight(),mScale,2,mFloes.get(i).y) - (getPenguinBitmap(mFloes.get(i).penguinType).getHeight()*mScale));
                            mCanvas.drawBitmap(!mFloes.get(i).movesLeft && mFloes.get(i).penguinType >= 3 ? getPenguinBitmap(mFloes.get(i).penguinType+2) : getPenguinBitmap(mFloes.get(i).penguinType), mMatrix, null);

                        } else {

                            // Two penguins, placed left and right of the floe's centre
                            mMatrix.reset();
                            mMatrix.setScale(mScale, mScale);
                            // The left penguin (image 2) is centred a quarter of the scaled floe
                            // width left of the floe's centre. The right penguin (image 1) is
                            // centred a quarter to the right.
                            mMatrix.postTranslate(Calculate.offset(getPenguinBitmap(2).getWidth(),mScale,2,Calculate.offset(getIceBaseBitmap(mFloes.get(i).type).getWidth(),mScale,4,mFloes.get(i).x)), Calculate.offset(getIceBaseBitmap(mFloes.get(i).type).getHeight(),mScale,2,mFloes.get(i).y) - (getPenguinBitmap(2).getHeight()*mScale));
                            mCanvas.drawBitmap(getPenguinBitmap(2), mMatrix, null);

                            mMatrix.reset();
                            mMatrix.setScale(mScale, mScale);
                            mMatrix.postTranslate(Calculate.offset(getPenguinBitmap(1).getWidth(), mScale, 2, mFloes.get(i).x + ((getIceBaseBitmap(mFloes.get(i).type).getWidth()*mScale)/4)), Calculate.offset(getIceBaseBitmap(mFloes.get(i).type).getHeight(),mScale,2,mFloes.get(i).y) - (getPenguinBitmap(1).getHeight()*mScale));
                            mCanvas.drawBitmap(getPenguinBitmap(1), mMatrix, null);
                        }
                }

                try{
                    mSurfaceHolder.unlockCanvasAndPost(mCanvas);
                } catch (Exception ignored) {}

                // The frame reposts itself only while visible. onVisibilityChanged restarts the
                // loop and removes pending frames when hidden, so at most one chain of frames
                // runs.
                if(isVisible()) {
                    mHandler.postDelayed(mDrawFrame, 10);
                }
            }
        };

        /**
         * Maps type 1 to 3 onto a floe image. Any other value returns null. A bitmap is loaded on
         * each call.
         */
        public final Bitmap getIceBaseBitmap(int iceBase) {
            Bitmap bitmap = null;
            int res = 0;

            switch (iceBase) {
                case 1:
                    res = R.drawable.ice_base_one;
                    break;
                case 2:
                    res = R.drawable.ice_base_two;
                    break;
                case 3:
                    res = R.drawable.ice_base_three;
                    break;
                default:
                    return null;
            }

            bitmap = BitmapLoader.load(getApplicationContext(), res);

            return bitmap;
        }

        public final Bitmap getIcebergBitmap(int iceberg) {
            Bitmap bitmap = null;
            int res = 0;

            switch (iceberg) {
                case 1:
                    res = R.drawable.iceberg_one;
                    break;
                case 2:
                    res = R.drawable.iceberg_two;
                    break;
                case 3:
                    res = R.drawable.iceberg_three;
                    break;
                default:
                    return null;
            }

            bitmap = BitmapLoader.load(getApplicationContext(), res);

            return bitmap;
        }

        /**
         * Images 1 to 4 are the penguin types. Images 5 and 6 serve as the right-moving forms of
         * types 3 and 4.
         */
        public final Bitmap getPenguinBitmap(int penguin) {
            Bitmap bitmap = null;
            int res = 0;

            switch (penguin) {
                case 1:
                    res = R.drawable.penguin_one;
                    break;
                case 2:
                    res = R.drawable.penguin_two;
                    break;
                case 3:
                    res = R.drawable.penguin_three;
                    break;
                case 4:
                    res = R.drawable.penguin_four;
                    break;
                case 5:
                    res = R.drawable.penguin_five;
                    break;
                case 6:
                    res = R.drawable.penguin_six;
                    break;
                default:
                    return null;
            }

            bitmap = BitmapLoader.load(getApplicationContext(), res);

            return bitmap;
        }

        /**
         * Images 1 to 4 are the ship types, and 5 to 8 are what the frame loop draws for
         * left-moving ships.
         */
        public final Bitmap getShipBitmap(int ship) {
            Bitmap bitmap = null;
            int res = 0;

            switch (ship) {
                case 1:
                    res = R.drawable.ship_one;
                    break;
                case 2:
                    res = R.drawable.ship_two;
                    break;
                case 3:
                    res = R.drawable.ship_three;
                    break;
                case 4:
                    res = R.drawable.ship_four;
                    break;
                case 5:
                    res = R.drawable.ship_five;
                    break;
                case 6:
                    res = R.drawable.ship_six;
                    break;
                case 7:
                    res = R.drawable.ship_seven;
                    break;
                case 8:
                    res = R.drawable.ship_eight;
                    break;
                default:
                    return null;
            }

            bitmap = BitmapLoader.load(getApplicationContext(), res);

            return bitmap;
        }

        public final Bitmap getSnowflakeBitmap(int snowflake) {
            Bitmap bitmap = null;
            int res = 0;

            switch (snowflake) {
                case 1:
                    res = R.drawable.one;
                    break;
                case 2:
                    res = R.drawable.two;
                    break;
                case 3:
                    res = R.drawable.three;
                    break;
                case 4:
                    res = R.drawable.four;
                    break;
                default:
                    return null;
            }

            bitmap = BitmapLoader.load(getApplicationContext(), res);

            return bitmap;
        }

        /**
         * Wave image n is drawn for mWaves entry n - 1.
         */
        public final Bitmap getWaveBitmap(int wave) {
            Bitmap bitmap = null;
            int res = 0;

            switch (wave) {
                case 1:
                    res = R.drawable.wave_one;
                    break;
                case 2:
                    res = R.drawable.wave_two;
                    break;
                case 3:
                    res = R.drawable.wave_three;
                    break;
                default:
                    return null;
            }

            bitmap = BitmapLoader.load(getApplicationContext(), res);

            return bitmap;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);

            mSurfaceHeight = height;
            mSurfaceWidth = width;

            // Sky takes the top 60% of the surface and water the bottom 40%. Snow y values are
            // drawn within the same 60%.
            mSky = new RectF(0, 0, mSurfaceWidth, mSurfaceHeight * 0.6F);
            mWater = new RectF(0, mSurfaceHeight * 0.60F, mSurfaceWidth, mSurfaceHeight);

            mPaintLight = new Paint();
            mPaintLight.setAntiAlias(true);
            mPaintLight.setDither(true);
            mPaintLight.setColor(Color.rgb(84, 153, 169));

            mPaintDark = new Paint();
            mPaintDark.setDither(true);
            mPaintDark.setAntiAlias(true);
            mPaintDark.setColor(Color.rgb(25, 70, 103));

            mMoon = BitmapLoader.load(getApplicationContext(), R.drawable.moon);
            // The moon is placed by proportion of a 1280x1920 layout. For example, a 1080 px width
            // gives x = 745.0 and a 2400 px height gives y = 312.5.
            mMoonPos = new PointF(mSurfaceWidth/1280F*883, mSurfaceHeight/1920F*250);
            // Everything is scaled relative to the moon's size on a 1920px high screen
            mScale = mSurfaceHeight/1920F*230 / mMoon.getHeight();

            // All scene lists are cleared and rebuilt on every size change, so a rotation restarts
            // the scene at the new dimensions.
            mIcebergs.removeAllElements();

            // movesLeft is flipped before each object is made. The two icebergs therefore always
            // start in opposite directions, with a random one going first.
            boolean movesLeft = mRandom.nextInt(2) == 0;
            boolean visible;

            // The loop runs until the list holds 2. The first iceberg sits lower on screen at 0.67
            // of the height and the second at 0.7.
            while(mIcebergs.size() + 1 <= 2) {

                int type = mRandom.nextInt(3)+1;

                float speed = mRandom.nextInt(60)/10000F;

                if(speed < 0.0020F)
                    speed = 0.0020F + speed;

                movesLeft = !movesLeft;

                if(mRandom.nextInt(2) == 0)
                    visible = false;
                else
                    visible = true;

                // Initial x uses half the unscaled bitmap width, so each object begins just
                // outside its entry edge.
                if(mIcebergs.size() == 0)
                    mIcebergs.add(movesLeft ?
                            new Iceberg(mSurfaceWidth + getIcebergBitmap(type).getWidth()/2F, mSurfaceHeight * 0.67F, speed, movesLeft, type, visible) :
                            new Iceberg(-(getIcebergBitmap(type).getWidth()/2F),mSurfaceHeight * 0.67F, speed, movesLeft, type, visible));
                else
                    mIcebergs.add(movesLeft ?
                            new Iceberg(mSurfaceWidth + getIcebergBitmap(type).getWidth()/2F, mSurfaceHeight * 0.7F, speed, movesLeft, type, visible) :
                            new Iceberg(-(getIcebergBitmap(type).getWidth()/2F),mSurfaceHeight * 0.7F, speed, movesLeft, type, visible));

            }

            mShips.removeAllElements();

            movesLeft = mRandom.nextInt(2) == 0;

            // Ships reuse the Iceberg class. Both start in opposite directions, anchored at 0.59
            // and 0.595 of the height, just above the water line.
            while(mShips.size() + 1 <= 2) {

                int type = mRandom.nextInt(4)+1;

                movesLeft = !movesLeft;

                float speed = mRandom.nextInt(100)/10000F;

                if(speed < 0.0020F)
                    speed = 0.0020F + speed;

                if (mShips.size() == 0)
                    mShips.add(movesLeft ?
                            new Iceberg(mSurfaceWidth + getShipBitmap(type).getWidth()/2F, mSurfaceHeight * 0.59F, speed, movesLeft, type, true) :
                            new Iceberg(-(getShipBitmap(type).getWidth()/2F), mSurfaceHeight * 0.59F, speed, movesLeft, type, true));
                else
                    mShips.add(movesLeft ?
                            new Iceberg(mSurfaceWidth + getShipBitmap(type).getWidth()/2F, mSurfaceHeight * 0.595F, speed, movesLeft, type, true) :
                            new Iceberg(-(getShipBitmap(type).getWidth()/2F), mSurfaceHeight * 0.595F, speed, movesLeft, type, true));
            }

            // The three waves start inside their bobbing ranges, with 0 and 2 rising and 1
            // sinking. The list order is the index the frame loop and getWaveBitmap(i + 1) rely
            // on.
            mWaves.removeAllElements();
            mWaves.add(new Wave(new PointF(mSurfaceWidth/2, mSurfaceHeight * 0.598F), true));
            mWaves.add(new Wave(new PointF(mSurfaceWidth/2, mSurfaceHeight * 0.600F), false));
            mWaves.add(new Wave(new PointF(mSurfaceWidth/2, mSurfaceHeight * 0.612F), true));

            mFloes.removeAllElements();

            movesLeft = mRandom.nextInt(2) == 0;

            // Three floes are built, at 0.8, 0.88 and 0.96 of the height, alternating in
            // direction.
            while (mFloes.size() + 1 <= 3) {

                int type = mRandom.nextInt(3) + 1;

                int penguinType = mRandom.nextInt(4) + 1;

                boolean singlePenguin;

                if (type == 3)
                    singlePenguin = mRandom.nextInt(2) == 0;
                else
                    singlePenguin = true;

                boolean hidePenguins = mRandom.nextInt(2) == 0;

                float speed = mRandom.nextInt(40) / 10000F;

                if (speed < 0.0017F)
                    speed = 0.0017F + speed;

                movesLeft = !movesLeft;

                if (mFloes.size() == 0)
                    mFloes.add(movesLeft ?
                            new Floe(mSurfaceWidth + getIceBaseBitmap(type).getWidth() / 2F, mSurfaceHeight * 0.8F, speed, movesLeft, type, penguinType, singlePenguin, hidePenguins) :
                            new Floe(-(getIceBaseBitmap(type).getWidth() / 2F), mSurfaceHeight * 0.8F, speed, movesLeft, type, penguinType, singlePenguin, hidePenguins));
                else if(mFloes.size() == 1)
                    mFloes.add(movesLeft ?
                            new Floe(mSurfaceWidth + getIceBaseBitmap(type).getWidth() / 2F, mSurfaceHeight * 0.88F, speed, movesLeft, type, penguinType, singlePenguin, hidePenguins) :
                            new Floe(-(getIceBaseBitmap(type).getWidth() / 2F), mSurfaceHeight * 0.88F, speed, movesLeft, type, penguinType, singlePenguin, hidePenguins));
                else if(mFloes.size() == 2)
                    mFloes.add(movesLeft ?
                            new Floe(mSurfaceWidth + getIceBaseBitmap(type).getWidth() / 2F, mSurfaceHeight * 0.96F, speed, movesLeft, type, penguinType, singlePenguin, hidePenguins) :
                            new Floe(-(getIceBaseBitmap(type).getWidth() / 2F), mSurfaceHeight * 0.96F, speed, movesLeft, type, penguinType, singlePenguin, hidePenguins));

            }

            mSnow.removeAllElements();

            // 200 flakes start at random spots across the width and the top 60% of the height.
            for (int i = 0; i < 200; i++) {

                int type = mRandom.nextInt(4)+1;

                // Same scale rule as the respawn in the frame loop: mScale 1.0 gives scales 0.20
                // to 0.69, and mScale below 0.02 makes the nextInt bound 0, which throws.
                float scale = mRandom.nextInt((int) (mScale/2*100))/100F + 0.2F;

                // Larger flakes drift faster
                float speed =
                        scale <= mScale * 0.4F ?
                        0.0010F :
                        scale > mScale * 0.4F && scale <= mScale * 0.6F ?
                        0.0017F :
                        scale > mScale * 0.6F && scale <= mScale * 0.8F ?
                        0.0024F :
                        0.0030F;

                // The casts truncate width and height to int for nextInt. The surface must be at
                // least 1 px wide, and 0.6 of its height must be at least 1 px, or nextInt throws.
                mSnow.add(new Fish(mRandom.nextInt( (int) mSurfaceWidth), mRandom.nextInt((int) (mSurfaceHeight * 0.6F)), scale, speed, type));
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            if (visible) {
                // The first frame is posted with the same 10 ms delay the loop uses between
                // frames.
                mHandler.postDelayed(mDrawFrame, 10);
            } else {
                mHandler.removeCallbacks(mDrawFrame);
            }

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);

            // Stops a pending frame from drawing to a surface that no longer exists.
            mHandler.removeCallbacks(mDrawFrame);
        }

        public PenguinEngine() {

            // The holder is captured once and used for every frame's lock and post.
            mSurfaceHolder = getSurfaceHolder();

        }
    }
}
