/*
 * Feeds convert's (lat, lon) to the inherited six-parameter transform as (lon, lat), so longitude
 * acts as x; convertCoord only reorders its arguments into convert.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * GPS经纬度到自定义平面的转换：对经纬度 (lon, lat) 做六参数仿射变换，无参数时原样返回经纬度
 */
public class CoordConvertGPS extends CoordConvert6Params {

	public CoordConvertGPS(String params) {
		super(params);
	}

	@Override
	public double[] convert(double latitude, double longitude) {
		return super.convert(longitude, latitude);
	}

	@Override
	public double[] convertCoord(double longitude, double latitude) {
		return convert(latitude, longitude);
	}
}
