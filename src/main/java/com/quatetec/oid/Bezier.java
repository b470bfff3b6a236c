/*
 * A GLSurfaceView that renders itself and animates the building of a cubic Bezier curve from four
 * fixed control points. Each onDrawFrame call draws the control polygon, the curve traced so far,
 * and the first and second interpolation levels at the current t, then moves t forward by 0.01.
 * All animation state lives in BezierCurve, which onSurfaceCreated creates; onSurfaceChanged sets
 * a perspective projection and moves the scene 2 units away from the eye.
 */
package com.quatetec.oid;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import com.zaltano.acc369common.ui.writing.oid.Utils;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Bezier extends GLSurfaceView implements GLSurfaceView.Renderer {

	private BezierCurve curve;

	public Bezier(Context context) {
		super(context);
		// The default render mode is continuous, so onDrawFrame keeps running and each call moves
		// the animation one step.
		setRenderer(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glDisable(GL10.GL_DITHER);
		gl.glClearColor(0, 0, 0, 0.5f);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
		gl.glShadeModel(GL10.GL_SMOOTH);
		curve = new BezierCurve(gl);
		// draw() passes all its geometry through glVertexPointer, which needs the vertex array
		// client state enabled here.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		//设置当前矩阵为投影矩阵
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		//计算透视图的比例
		GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 0.1f, 100f);
		//重置视景矩阵
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		//移动视景
		gl.glTranslatef(0.0f, 0.0f, -2.0f);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClearColor(0.0f, 1.0f, 0.0f, 1.0f); //设置清屏所使用的颜色
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT); //清除颜色与深度缓存
		curve.draw(gl);
	}

	public class BezierCurve {

		/**
		 * Index of the newest curve point; the curve is drawn with step + 1 vertices.
		 */
		private int step;

		public float[] control; //控制点 4个点  依次x,y
		public float[] curve; //曲线

		public float[] handles; //点的集合

		private FloatBuffer controlBuffer;
		public FloatBuffer curveBuffer;

		public Point2[] points;
		public float t;

		public BezierCurve(GL10 gl) {
			step = 0;
			points = new Point2[4];
			t = 0;
			// Four (x, y) pairs: P0 (-0.1, 0.4), P1 (-0.15, -0.1), P2 (0.4, -0.2), P3 (0.35, 0.4).
			control = new float[]{-0.1f, 0.4f, -0.15f, -0.1f, 0.4f, -0.2f, 0.35f, 0.4f,};
			// 202 floats hold up to 101 points, enough for t running from 0 to about 1 in steps of
			// 0.01; the unused zero tail is never drawn.
			curve = new float[202];
			handles = new float[8];
			controlBuffer = Utils.getFloatBuffByArray(control);
		}

		public class Point2 {

			public float x;
			public float y;
		}

		private Point2 add(Point2 a, Point2 b) {
			Point2 temp = new Point2();
			temp.x = a.x + b.x;
			temp.y = a.y + b.y;
			return temp;
		}

		private Point2 scale(float x, float y, float p) {
			Point2 temp = new Point2();
			temp.x = x * p;
			temp.y = y * p;
			return temp;
		}

		public void draw(GL10 gl) {
			//1.画4个控制点的连线
			gl.glColor4f(1, 0, 0, 1);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, controlBuffer);
			gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 4);

			// 2.根据t来改变点的位置，
			points[0] = scale(control[0], control[1], (float) Math.pow(1 - t, 3));
			points[1] = scale(control[2], control[3], (float) Math.pow(1 - t, 2) * 3 * t);
			points[2] = scale(control[4], control[5], (float) Math.pow(t, 2) * 3 * (1 - t));
			points[3] = scale(control[6], control[7], (float) Math.pow(t, 3));
			curve[step * 2] = add(add(points[0], points[1]), add(points[2], points[3])).x;
			curve[step * 2 + 1] = add(add(points[0], points[1]), add(points[2], points[3])).y;

			//绘制新集合curve 的大小和步长有关
			curveBuffer = Utils.getFloatBuffByArray(curve);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, curveBuffer);
			gl.glLineWidth(5);
			gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, step + 1);

			// 3.计算三个点  4个点的划线
			gl.glColor4f(0, 1, 1, 1);
			//第一个点
			points[0] = add(scale(control[0], control[1], 1 - t), scale(control[2], control[3], t));
			handles[0] = points[0].x;//
			handles[1] = points[0].y;//
			//第二个点
			points[0] = add(scale(control[2], control[3], 1 - t), scale(control[4], control[5], t));

			handles[2] = points[0].x;
			handles[3] = points[0].y;

			//第三个点
			points[0] = add(scale(control[4], control[5], 1 - t), scale(control[6], control[7], t));
			handles[4] = points[0].x;
			handles[5] = points[0].y;

			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, Utils.getFloatBuffByArray(handles));
			gl.glLineWidth(10);
			//绘制模式，第一个点，个数
			gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 3);

			//4.计算二阶插值的两个点
			gl.glColor4f(0, 1, 1, 1);
			// Second level, interpolated from the three first-level points; the line between these
			// two points touches the curve at the current point.
			points[0] = add(
				scale(handles[0], handles[1], 1 - t),
				scale(handles[2], handles[3], t)
			);
			points[1] = add(
				scale(handles[2], handles[3], 1 - t),
				scale(handles[4], handles[5], t)
			);

			float[] p = new float[4];
			p[0] = points[0].x;
			p[1] = points[0].y;
			p[2] = points[1].x;
			p[3] = points[1].y;

			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, Utils.getFloatBuffByArray(p));
			gl.glLineWidth(2);
			gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 2);

			//变更
			if (t < 0.99f) {
				t += 0.01f;
				step++;
			}
		}
	}
}
