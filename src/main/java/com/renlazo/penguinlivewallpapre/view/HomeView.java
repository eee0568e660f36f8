/*
 * Renders an animated seascape. onLayout builds everything once: an upper band and a lower sea
 * band, a moon, two ships, three wave strips and 200 fish, all sized from one scale taken from the
 * moon bitmap. onDraw paints these back to front each frame. FrameTicker is posted on the handler
 * when the view is attached and removed on detach. It asks for a redraw and then advances ships,
 * waves and fish every 20 ms, reusing any ship or fish that leaves the screen. All three share the
 * public vectors and the view size fields.
 */
package com.renlazo.penguinlivewallpapre.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.renlazo.penguinlivewallpapre.R;

import util.Calculate;

import java.util.Random;
import java.util.Vector;

import scene.BitmapLoader;
import scene.Iceberg;
import scene.Fish;
import scene.Wave;

public class HomeView extends View {

	public Vector<Iceberg> ships = new Vector<Iceberg>();
	public Vector<Wave> waves = new Vector<Wave>();
	public Vector<Fish> fishes = new Vector<Fish>();
	/**
	 * Guards the one-time setup in onLayout; later layouts refresh viewWidth and viewHeight but
	 * keep the rectangles, scale and objects made the first time.
	 */
	public boolean layoutDone = false;
	public Random random = new Random();
	public Handler handler = new Handler();
	/**
	 * The same instance is posted and removed, so removeCallbacks in onDetachedFromWindow can
	 * cancel the pending tick.
	 */
	public FrameTicker ticker = new FrameTicker();
	public RectF upperRect, lowerRect;
	public Paint upperPaint, lowerPaint;
	public Bitmap moonBitmap;
	public PointF moonPosition;
	public Matrix matrix = new Matrix();
	public float viewWidth, viewHeight;
	/**
	 * Shared draw scale for the moon, ships and waves, and also the bound for random fish scales.
	 */
	public float scale;
	public HomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public final void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		viewHeight = getHeight();
		viewWidth = getWidth();
		if (!layoutDone) {
			layoutDone = true;
			// The upper 60% of the height is the dark band and the rest is the lighter sea; ships
			// and waves are placed near this 0.60 boundary.
			upperRect = new RectF(0, 0, viewWidth, viewHeight * 0.60f);
			lowerRect = new RectF(0, viewHeight * 0.60f, viewWidth,
					viewHeight);
			lowerPaint = new Paint();
			lowerPaint.setAntiAlias(true);
			lowerPaint.setDither(true);
			lowerPaint.setColor(Color.rgb(84, 153, 169));

			upperPaint=new Paint();
			upperPaint.setDither(true);
			upperPaint.setAntiAlias(true);
			upperPaint.setColor(Color.rgb(25, 70,103));

			moonBitmap = BitmapLoader
					.load(getContext(), R.drawable.moon);

			// Moon position relative to a 1280x1920 reference screen
			float xPadding = viewWidth / 1280f * 883f;
			float yPadding = viewHeight / 1920f * 200f;
			// For a 1080x1920 view the moon anchor works out to about (745.0, 200).
			moonPosition = new PointF(xPadding, yPadding);
			/*
			 * Scale that makes the moon 230/1920 of the view height tall.
			 * Ships and waves are drawn with the same scale.
			 */
			scale = viewHeight / 1920f * 230f
					/ moonBitmap.getHeight();
			ships.removeAllElements();
			int flipped = 0;
			if (random.nextInt(2) == 0) {
				flipped = 1;
			}
			boolean flip = (flipped == 1 ? true : false);
			// Runs exactly twice, giving two ships; flip is toggled before each, so they start on
			// opposite edges, and the coin toss above picks which side comes first.
			while (ships.size() + 1 <= 2) {
				int shipId = random.nextInt(4) + 1;
				flip = !flip;
				// nextInt(100) gives 0 to 99, so speed starts at 0.0000 to 0.0099; values under
				// 0.002 are lifted by 0.002, so 15 becomes 0.0035 and the range is 0.002 to 0.0099
				// of the width per tick.
				float speed = random.nextInt(100) / 10000f;
				if (speed < 0.002f)
					speed += 0.002f;
				if (ships.size() == 0) {
					// Starts off-screen: half the bitmap width past the right edge when flip is
					// set, otherwise half a width before the left edge; the first ship sits at
					// 0.59 of the height, the second at 0.595.
					ships
							.add(flip ? new Iceberg(viewWidth
									+ loadShipBitmap(shipId).getWidth() / 2f,
									viewHeight * 0.59f, speed, flip, shipId, true)
									: new Iceberg(-(loadShipBitmap(shipId)
											.getWidth() / 2f),
											viewHeight * 0.59f, speed, flip,
											shipId, true));
				} else {
					ships
							.add(flip ? new Iceberg(viewWidth
									+ loadShipBitmap(shipId).getWidth() / 2f,
									viewHeight * 0.595f, speed, flip, shipId,
									true)
									: new Iceberg(-(loadShipBitmap(shipId)
											.getWidth() / 2f),
											viewHeight * 0.595f, speed, flip,
											shipId, true));
				}
			}
			waves.removeAllElements();
			// Waves start at 0.598, 0.6 and 0.612 of the height, with the boolean setting their
			// first direction; FrameTicker keeps each inside its own band.
			waves.add(new Wave(new PointF(viewWidth / 2f, viewHeight * 0.598f),
					true));
			waves.add(new Wave(new PointF(viewWidth / 2f, viewHeight * 0.6f),
					false));
			waves.add(new Wave(new PointF(viewWidth / 2f, viewHeight * 0.612f),
					true));
			fishes.removeAllElements();
			for (int i = 0; i < 200; i++) {
				int fishId = (random.nextInt(4) + 1);
				// The bound is scale*50 truncated, so scale must be at least 0.02 or nextInt gets
				// zero and throws; with scale 0.5 the bound is 25 and fishScale falls in 0.20 to
				// 0.44.
				float fishScale = random.nextInt((int) ((scale / 2f) * 100)) / 100f + 0.2f;
				float speed;
				// Larger fish move faster
				if (fishScale <= 0.4f * scale) {
					speed = 0.001f;
				}
				else if (fishScale > 0.4f * scale && fishScale <= 0.60f * scale) {
					speed = 0.0017f;
				}
				else if (fishScale > 0.6f * scale && fishScale <= 0.8f * scale) {
					speed = 0.0024f;
				}
				else {
					speed = 0.003f;
				}
				// Each fish gets a random x across the width and a y in the upper 60% of the
				// height.
				fishes.add(new Fish(random.nextInt((int) viewWidth), random
						.nextInt((int) (viewHeight * 0.6f)), fishScale, speed, fishId));
			}
		}

	}
	/**
	 * Ids 1 to 8 map to ship drawables and any other id returns null, while callers call getWidth
	 * on the result, so ids must stay in that range; ships are created with 1 to 4 and onDraw adds
	 * 4 for left-moving ships.
	 */
	public final Bitmap loadShipBitmap(int shipId) {
		Bitmap bitmap = null;
		switch (shipId) {
		case 1:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_one);
			break;
		case 2:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_two);
			break;
		case 3:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_three);
			break;
		case 4:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_four);
			break;
		case 5:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_five);
			break;
		case 6:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_six);
			break;
		case 7:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_seven);
			break;
		case 8:
			bitmap = BitmapLoader.load(getContext(),
					R.drawable.ship_eight);
			break;
		default:
			bitmap = null;
		}
		return bitmap;
	}
	/**
	 * Fish ids 1 to 4 map to drawables; any other id returns null.
	 */
	public final Bitmap loadFishBitmap(int fishId) {
		Bitmap bitmap = null;
		switch (fishId) {
		case 1:
			bitmap = BitmapLoader.load(getContext(), R.drawable.one);
			break;
		case 2:
			bitmap = BitmapLoader.load(getContext(), R.drawable.two);
			break;
		case 3:
			bitmap = BitmapLoader.load(getContext(), R.drawable.three);
			break;
		case 4:
			bitmap = BitmapLoader.load(getContext(), R.drawable.four);
			break;
		default:
			bitmap = null;
		}
		return bitmap;
	}
	/**
	 * Ids 1 to 3 match the three wave entries, which onDraw addresses as index plus 1.
	 */
	public final Bitmap loadWaveBitmap(int waveId) {
		Bitmap bitmap = null;
		switch (waveId) {
		case 1:
			bitmap = BitmapLoader.load(getContext(), R.drawable.wave_one);
			break;
		case 2:
			bitmap = BitmapLoader.load(getContext(), R.drawable.wave_two);
			break;
		case 3:
			bitmap = BitmapLoader.load(getContext(), R.drawable.wave_three);
			break;
		default:
			bitmap = null;
		}
		return bitmap;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Starts the loop shortly after attachment; the ticker reads waves 0 to 2, which exist
		// only once onLayout has filled the vector.
		handler.postDelayed(ticker, 10l);
	}
	@Override
	public final void onDraw(Canvas canvas) {
		// Drawing order sets the layering: upper band, fish, sea band, moon, ships, then waves
		// over everything else.
		canvas.drawRect(upperRect,upperPaint);
		for (int i = 0; i < fishes.size(); i++) {
			matrix.reset();
			matrix.setScale(fishes.get(i).scale, fishes.get(i).scale);
			// The fish is centred vertically on its y by subtracting half its scaled height.
			matrix.postTranslate(Calculate.offset(loadFishBitmap(
					fishes.get(i).type).getWidth(), fishes.get(i).scale, 2f,
					fishes.get(i).x), fishes.get(i).y
					- (loadFishBitmap(fishes.get(i).type).getHeight() * fishes.get(i).scale / 2f));
			canvas.drawBitmap(loadFishBitmap(fishes.get(i).type), matrix, null);
		}
		canvas.drawRect(lowerRect, lowerPaint);
		
		matrix.reset();
		matrix.setScale(scale, scale);
		matrix.postTranslate(Calculate.offset(moonBitmap.getWidth(), scale, 2f,
				moonPosition.x), moonPosition.y - (moonBitmap.getHeight() * scale / 2f));
		canvas.drawBitmap(moonBitmap, matrix, null);
		for (int i = 0; i < ships.size(); i++) {
			matrix.reset();
			matrix.setScale(scale, scale);
			// The full scaled height is subtracted, so the ship's bottom edge sits on its y; the
			// offset uses the width of bitmap type, while a left-moving ship draws bitmap type
			// plus 4.
			matrix
					.postTranslate(Calculate.offset(loadShipBitmap(ships.get(i).type)
							.getWidth(), scale, 2f, ships.get(i).x), ships.get(i).y
							- (loadShipBitmap(ships.get(i).type).getHeight() * scale));
			canvas.drawBitmap(loadShipBitmap((ships.get(i).movesLeft ? (ships.get(i).type + 4)
					: ships.get(i).type)), matrix, null);
		}
		// In landscape the three strips are tiled from x 0 across the width, stepping by the
		// scaled width of wave bitmap 1; in portrait each is drawn once at its own x.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			for (float width = 0.0f; width < viewWidth; width += scale
					* loadWaveBitmap(1).getWidth()) {
				for (int j = 0; j < waves.size(); j++) {
					matrix.reset();
					matrix.setScale(scale, scale);
					// The first two waves have their bottom edge at position.y; the third is
					// centred on it.
					matrix.postTranslate(width, j==2 ? waves.get(j).position.y
							- ( loadWaveBitmap(j+1).getHeight()* scale/ 2f)
							: waves.get(j).position.y
							- ( loadWaveBitmap(j+1).getHeight()* scale));
					canvas.drawBitmap( loadWaveBitmap(j + 1),matrix, null);
				}
			}
		} else {
			for (int i = 0; i < waves.size(); i++) {
				matrix.reset();
				matrix.setScale(scale, scale);
				// Both x branches are identical, so every wave is placed by the same offset call.
				matrix.postTranslate(i==2 ? Calculate.offset(
						loadWaveBitmap(i + 1).getWidth(), scale, 2f,waves.get(i).position.x) : Calculate.offset(
								loadWaveBitmap(i + 1).getWidth(), scale, 2f,waves.get(i).position.x), i==2 ? waves.get(i).position.y
								- (loadWaveBitmap(i+1).getHeight()* scale / 2f )
								: waves.get(i).position.y
								- (loadWaveBitmap(i+1).getHeight()* scale ));
				canvas.drawBitmap(loadWaveBitmap(i + 1), matrix, null);
			}
		}
	}
	// Moves ships, waves and fish one step, then schedules the next frame in 20 ms
	private class FrameTicker implements Runnable {
		@Override
		public final void run() {
			postInvalidate();
			// A ship moves viewWidth*speed pixels per tick, for example 5.4 px at speed 0.005 on a
			// 1080-wide view. Once it passes half its width beyond the edge it heads for, it gets
			// a new type (1 to 4), direction and speed. It is then placed off the edge it will
			// enter from, using the new type's width.
			for (int i = 0; i < ships.size(); i++) {
				if (ships.get(i).movesLeft) {
					ships.get(i).x = (ships.get(i).x - viewWidth
							* ships.get(i).speed);
					if (ships.get(i).x < -(loadShipBitmap(ships.get(i).type).getWidth() / 2f)) {
						int shipId = random.nextInt(4) + 1;
						int flipped = 0;
						if (random.nextInt(2) == 0) {
							flipped = 1;
						}
						ships.get(i).movesLeft = (flipped == 1 ? true : false);
						float speed = random.nextInt(100) / 10000f;
						if (speed < 0.002f)
							speed += 0.002f;
						ships.get(i).x = (ships.get(i).movesLeft ? (viewWidth + (loadShipBitmap(
								shipId).getWidth() / 2f)) : (-(loadShipBitmap(shipId).getWidth() / 2f)));
						ships.get(i).speed = speed;
						ships.get(i).type = shipId;
					}
				} else {
					ships.get(i).x = (ships.get(i).x + viewWidth * ships.get(i).speed);
					if (ships.get(i).x > (viewWidth + loadShipBitmap(ships.get(i).type).getWidth() / 2f)) {
						int shipId = random.nextInt(4) + 1;
						int flipped = 0;
						if (random.nextInt(2) == 0) {
							flipped = 1;
						}
						ships.get(i).movesLeft = (flipped == 1 ? true : false);
						float speed = random.nextInt(100) / 10000f;
						if (speed < 0.002f)
							speed += 0.002f;
						ships.get(i).x = (ships.get(i).movesLeft ? (viewWidth + (loadShipBitmap(
								shipId).getWidth() / 2f)) : (-(loadShipBitmap(shipId).getWidth() / 2f)));

						ships.get(i).speed = speed;
						ships.get(i).type = shipId;
					}
				}
			}
			// While rising is true, y decreases, which moves the wave up the screen; it reverses
			// at each bound. Wave 0 moves between 0.596 and 0.6 of the height at 0.0004 per tick,
			// wave 1 between 0.598 and 0.612 at 0.00048, and wave 2 between 0.6 and 0.614 at
			// 0.00055.
			if (waves.get(0).rising == true)
			{
				waves.get(0).position.y = waves.get(0).position.y - viewHeight * 0.0004f;
				if (waves.get(0).position.y < viewHeight * 0.59599996f) {
					waves.get(0).rising = false;
				}
			} else {
				waves.get(0).position.y = waves.get(0).position.y+ viewHeight * 0.0004f;
				if (waves.get(0).position.y > viewHeight * 0.6f) {
					waves.get(0).rising = true;
				}
			}
			if (waves.get(1).rising == true)
			{
				waves.get(1).position.y = waves.get(1).position.y
				- viewHeight * 0.00048f;
				if (waves.get(1).position.y < viewHeight * 0.598f) {
					waves.get(1).rising = false;
				}
			} else {
				waves.get(1).position.y = waves.get(1).position.y + viewHeight * 0.00048f;
				if (waves.get(1).position.y > viewHeight * 0.612f) {
					waves.get(1).rising = true;
				}
			}
			if (waves.get(2).rising == true)
			{
				waves.get(2).position.y = waves.get(2).position.y - viewHeight * 0.00055f;
				if (waves.get(2).position.y < viewHeight * 0.6f) {
					waves.get(2).rising = false;
				}
			} else {
				waves.get(2).position.y = waves.get(2).position.y + viewHeight * 0.00055f;
				if (waves.get(2).position.y > viewHeight * 0.614f) {
					waves.get(2).rising = true;
				}
			}
			// Fish only move left, so at speed 0.001 a fish needs 1000 ticks to cross. Once x
			// drops below 0 the fish reappears at the right edge with a new type, scale and speed
			// drawn as in onLayout, keeping its y.
			for (int i = 0; i < fishes.size(); i++) {
				fishes.get(i).x = fishes.get(i).x - viewWidth
						* fishes.get(i).speed;
				if (fishes.get(i).x < 0) {
					int fishId = (random.nextInt(4) + 1);
					float fishScale = random.nextInt((int) ((scale / 2f) * 100)) / 100f
							+ 0.2f;
					float speed;
					// Larger fish move faster
					if (fishScale <= 0.4f * scale) {
						speed = 0.001f;
					}
					else if (fishScale > 0.4f * scale && fishScale <= 0.60f * scale) {
						speed = 0.0017f;
					}
					else if (fishScale > 0.6f * scale && fishScale <= 0.8f* scale) {
						speed = 0.0024f;
					}
					else {
						speed = 0.003f;
					}
					fishes.get(i).speed = speed;
					fishes.get(i).scale = fishScale;
					fishes.get(i).x = viewWidth;
					fishes.get(i).type = fishId;
				}
			}
			// Reschedules itself, so the loop runs until onDetachedFromWindow removes the pending
			// callback.
			handler.postDelayed(ticker, 20l);
		}
	}
	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancels the pending tick, so state stops advancing and no further redraws are requested
		// after detach.
		handler.removeCallbacks(ticker);
	}
}
