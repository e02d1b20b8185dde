/*
 * Converts longitude and latitude in degrees to planar coordinates in two steps. BL2xy first
 * computes a Gauss projection about a 105° central meridian using series in cos²B. trans then
 * applies the linear transform xNew = x0 + xOld·A − yOld·B, yNew = y0 + xOld·B + yOld·A, swaps the
 * axes and passes each value through change. The result is stored in the fields x and y, so getX
 * and getY return the most recent conversion. The String constructor can replace x0, y0, A and B
 * and enable the output swap.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LZCGCoordConvert implements CoordConvert {
	Log logger = LogFactory.getLog(LZCGCoordConvert.class);
	public static final String TAG = "[LZCGCoordConvert]";
	/**
	 * Set only when the fifth constructor parameter is "1"; convert then returns {y, x} instead of
	 * {x, y}.
	 */
	boolean isXYChange = false;

	// ***********************************************
	// 先由BL2xy求得未经变换的高斯坐标，再经过线性变换：
	// xNew = x0 + (xOld*A - yOld*B)
	// yNew = y0 + (xOld*B + yOld*A)
	// x0,y0,A,B 可由构造参数覆盖
	// ****************************************************
	double x0 = -3.943744E6;
	/**
	 * These defaults apply unless the String constructor parses new values.
	 */
	double y0 = -297082.0;
	double A = 0.999999;
	double B = -0.012005;

	/*
	 * a 椭球体长半轴, f 扁率的倒数, e2 第一偏心率的平方, e12 第二偏心率的平方,
	 * A1..A4 系数
	 */
	long a;
	float f;
	float e2;
	float e12;
	float A1;
	float A2;
	float A3;
	float A4;

	/* Set parameters of IUGG1975 ellipsoid */
	void PrjPoint_IUGG1975() {
		a = 6378140; // 椭圆体长轴 m
		f = 298.257f; // 椭球体扁率alf，alf=1/f, f为扁率
		// The ratio b/a of the semi-axes equals (f−1)/f, so this computes e² = 1 − (b/a)².
		e2 = 1.0f - (f - 1.0f) / f * ((f - 1.0f) / f); // 椭圆第一偏心率的平方
		// Computes e'² = (a/b)² − 1 from the same ratio.
		e12 = f / (f - 1.0f) * (f / (f - 1.0f)) - 1.0f; // 椭圆第二偏心率的平方
		A1 = 111133.010f;
		A2 = -16038.528f;
		A3 = 16.8326f;
		A4 = -0.022f;

	}

	/* Set parameters of Krasovski ellipsoid */
	void PrjPoint_Krasovsky() {
		a = 6378245; // 克拉索夫斯基椭圆体长轴 m
		f = 298.3f; // 椭球体扁率alf，alf=1/f, f为扁率
		e2 = 1.0f - (f - 1.0f) / f * ((f - 1.0f) / f); // 椭圆第一偏心率的平方
		e12 = f / (f - 1.0f) * (f / (f - 1.0f)) - 1.0f; // 椭圆第二偏心率的平方
		A1 = 111134.861f;
		A2 = -16036.480f;
		A3 = 16.8281f;
		A4 = -0.022f;
	}

	public LZCGCoordConvert() {
	}

	double x;
	double y;

	/**
	 * BL2xy declares a local L0 of 105 that shadows this field.
	 */
	double L0 = 117;

	/**
	 * 由经纬度（度）按中央经线105度计算高斯投影平面坐标，再经线性变换。
	 * 参数：l-经度； b-纬度；
	 */
	public double[] BL2xy(double l, double b) {
		// p is the number of arcseconds in a radian, so (l − L0)·3600/p converts a degree
		// difference to radians; for l = 106 this gives L = 3600/206264.8 ≈ 0.01745.
		double p = 206264.8; // 用于弧度和秒之间的转化
		double L0 = 105;
		double L = (l - L0) * 3600.0 / p;
		double L2 = L * L;
		double radB = b * Math.PI / 180.0; // B is RAD;
		double X, Y, N, m;
		double CosB = Math.cos(radB);
		double SinB = Math.sin(radB);
		// Despite its name, yitaP2 holds cos²B, which drives every coefficient a0..a6 and N below.
		double yitaP2 = CosB * CosB; // yitaP2 成了CosB 平方
		double a0 = 32140.404 - (135.3302 - (0.7092 - 0.0040 * yitaP2)
				* yitaP2)
				* yitaP2;
		double a3 = (0.3333333 + 0.001123 * yitaP2) * yitaP2 - 0.1666667;
		double a4 = (0.25 + 0.00252 * yitaP2) * yitaP2 - 0.04166;
		double a5 = 0.0083 - (0.1667 - (0.1968 + 0.0040 * yitaP2) * yitaP2)
				* yitaP2;
		double a6 = (0.166 * yitaP2 - 0.084) * yitaP2;
		N = 6399698.902 - (21562.267 - (108.973 - 0.612 * yitaP2) * yitaP2)
				* yitaP2;
		m = 6367558.4969; // 此值为克拉索夫斯基椭圆
		// b·3600/p is the latitude in radians, so m times it gives the meridian arc before the
		// series correction.
		X = m * (b * 3600.0 / p) - (a0 - (0.5 + (a4 + a6 * L2) * L2) * L2 * N) * SinB
				* CosB;
		Y = (1 + (a3 + a5 * L2) * L2) * L * N * CosB;

		// Only points west of the 105° meridian get the 500000 offset; eastern values keep their
		// raw Y.
		if (Y < 0)
			Y += 500000.0;

		// trans writes its result into the fields x and y, and the array below reads them, so this
		// call must run first.
		trans(X, Y);
		return new double[] { x, y };

	}

	/**
	 * x receives the transformed yNew and y receives xNew, so the axes swap here even before
	 * isXYChange is considered; the method always returns true.
	 */
	private boolean trans(double xOld, double yOld) {
		double xNew = x0 + (xOld * A - yOld * B);
		double yNew = y0 + (xOld * B + yOld * A);

		x = change(yNew);
		y = change(xNew);
		return true;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	/**
	 * Negative input is multiplied by 50. Otherwise the loop counts the digits of the integer part
	 * and a 5 is placed in front of them; for 1234.5 the value shrinks to 0.12345 with count 4,
	 * becomes 5.12345, and is scaled back to 51234.5.
	 */
	public double change(double x) {
		if (x<0)
			return x * 50.0;
		double temp = x / 10.0;

		int count = 1;
		while ((int) temp != 0) {
			temp = temp / 10.0;
			count++;
		}

		temp += 5;
		for (int i = 0; i < count; i++) {
			temp = temp * 10;
		}
		return temp;
	}
	public  LZCGCoordConvert(String params)
	{
		// Expected form is "x0#y0#A#B" with an optional "#1". Values are assigned in order, so a
		// parse error leaves the earlier fields updated and the rest at their defaults, and the
		// error is only logged.
		if (params!=null && params.trim().length() > 0 ) {
			
			try 
			{
				String[] pams = params.split("#");
				x0 = Double.parseDouble(pams[0].trim());
				y0 = Double.parseDouble(pams[1].trim());
				A = Double.parseDouble(pams[2].trim());
				B = Double.parseDouble(pams[3].trim());
				if (pams.length >= 5 && pams[4].trim().equalsIgnoreCase("1")) {
					isXYChange = true;
				}
			}
			catch(Exception e)
			{
				logger.error(TAG+"params="+params+" error="+e.getMessage());
			}
		}
		else
			logger.debug(TAG+"params is null");
		logger.debug(TAG+"x0="+x0+",y0="+y0+",A="+A+",B="+B+",isXYChange="+isXYChange);
		
	}
	@Override
	public double[] convert(double latitude, double longitude) {
		// convert takes latitude first, but BL2xy takes longitude first, hence the reordering.
		double[] xy = BL2xy(longitude, latitude);
		if (isXYChange)
			return new double[] { xy[1], xy[0] };
		return xy;
	}

	@Override
	public double[] convertCoord(double longitude, double latitude) {
		return convert(latitude, longitude);
	}

}
