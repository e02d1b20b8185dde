/*
 * Shifts WGS84 to GCJ-02 longitude/latitude via GpsCoordUtil.wgs2gcj, returning {lon, lat}, or
 * {-1, -1} on any exception.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * WGS84转GCJ02
 */
public class CoordConvert84ToGCJ02LL implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordConvert84ToGCJ02LL.class);

	@Override
	public double[] convert(double latitude, double longitude)
	{
		try
		{
			// wgs2gcj takes latitude first and its result is read as {lat, lon}, so it is reversed
			// on return.
			double[] gcj02lonlat = GpsCoordUtil.wgs2gcj(latitude, longitude);
			logger.debug("WGS84转GCJ02经纬度，输入：lon=" + longitude + " ,lat=" + latitude + ",结果：GCJ02Lon=" + gcj02lonlat[1]
					+ ",GCJ02Lat=" + gcj02lonlat[0]);
			return new double[] { gcj02lonlat[1], gcj02lonlat[0] };
		}
		catch (Exception exception)
		{
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double longitude, double latitude)
	{
		return convert(latitude, longitude);
	}

}
