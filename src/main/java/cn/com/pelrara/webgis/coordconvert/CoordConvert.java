/*
 * Contract for two-argument coordinate converters returning a converted pair.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 从 gps(x,y)到到平面xy的转换的抽象类
 *
 */
public interface CoordConvert
{
	public double[] convert(double x, double y);
	public double[] convertCoord(double x, double y);
}
