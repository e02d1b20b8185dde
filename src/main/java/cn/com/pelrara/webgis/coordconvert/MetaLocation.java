/*
 * One record built by XmlHandler, pairing a geographic point with its projected point.
 */
package cn.com.pelrara.webgis.coordconvert;

public class MetaLocation {
	/**
	 * 地理坐标点，经纬度，度单位
	 */
	public double[] oldPoint;
	/**
	 * 投影坐标点，直角坐标xy
	 */
	public double[] newPoint;
}
