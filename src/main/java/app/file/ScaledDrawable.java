/*
 * Wraps a drawable at a fixed size given in dp and forwards drawing and state to it. The size
 * lives in bounds: setBounds copies the same rectangle into the wrapped drawable, and the
 * intrinsic sizes read that rectangle back. Any wrapped drawable therefore lays out in the
 * requested dp box. Every method tolerates a null wrapped drawable.
 */
package app.file;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class ScaledDrawable extends Drawable {
		
		private final Drawable wrapped;
		
		public ScaledDrawable(Drawable wrapped, float dpWidth, float dpHeight) {
			this.wrapped = wrapped;
			// wrapped is assigned first so that the overridden setBounds can reach it. Each side
			// is dpToPx truncated by the int cast.
			setBounds(0, 0, (int) AndroidUtils.dpToPx(dpWidth), (int)AndroidUtils.dpToPx(dpHeight));
		}
		
		protected Drawable getWrapped() {
			return wrapped;
		}
		
		@Override
		public void draw(Canvas canvas) {
			Drawable wrapped = getWrapped();
			if (wrapped!=null) {
				wrapped.draw(canvas);
			}
		}
		
		@Override
		public int getIntrinsicHeight() {
			// Reports the wrapped bounds instead of the wrapped intrinsic size, so a layout that
			// asks for intrinsic bounds gets the dp box.
			Drawable wrapped = getWrapped();
			if (wrapped != null) {
				return wrapped.getBounds().height();
			} else {
				return 0;
			}
		}
		
		@Override
		public int getIntrinsicWidth() {
			Drawable wrapped = getWrapped();
			if (wrapped != null) {
				return wrapped.getBounds().width();
			} else {
				return 0;
			}
		}
		
		@Override
		public int getOpacity() {
			Drawable wrapped = getWrapped();
			if (wrapped != null) {
				return wrapped.getOpacity();
			} else {
				return 0;
			}
		}
		
		@Override
		public void setAlpha(int alpha) {
			Drawable wrapped = getWrapped();
			if (wrapped != null) {
				wrapped.setAlpha(alpha);
			}
		}
		
		@Override
		public void setBounds(int left, int top, int right, int bottom) {
			// Sets this drawable's own bounds too, which draw callers and the base class rely on.
			super.setBounds(left, top, right, bottom);
			Drawable wrapped = getWrapped();
			if (wrapped != null) {
				wrapped.setBounds(left, top, right, bottom);
			}
		}
		
		@Override
		public void setColorFilter(ColorFilter cf) {
			Drawable wrapped = getWrapped();
			if (wrapped != null) {
				wrapped.setColorFilter(cf);
			}
		}

	}
