/*
 * Inverts the spherical Web Mercator projection. x scales linearly to longitude, and y passes
 * through the inverse Gudermannian to give latitude in degrees.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 模块名称：Google WebMercator坐标系转经纬度坐标系
 */
public class CoordWebMKT2LL implements CoordConvert{
	/**
	 * 参数 mercatorX&mercatorY 分别表示Mercator投影平面直角坐标，返回坐标数组：第一项表示经度，第二项表示纬度
	 */
	@Override
	public double[] convert(double mercatorX, double mercatorY) {
		try {
			double Mercator_Earth_Radian = 20037508.3427892;
			// An x equal to the constant gives a longitude of 180, and x = 0 gives 0.
			double dLon = (mercatorX / Mercator_Earth_Radian) * 180.0;
			double dLat = (mercatorY / Mercator_Earth_Radian) * 180.0;
			// For mercatorY = 0: dLat is 0, exp(0) = 1, and 2·atan(1) − π/2 = 0, so the latitude
			// is 0.
			dLat = 180.0/Math.PI*(2*Math.atan(Math.exp(dLat*Math.PI/180.0))-Math.PI/2.0);

			return new double[] { dLon, dLat };
		} catch (Exception e) {
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {
		return convert(x, y);
	}
	 

}
