/*
 * Converts Baidu Mercator metres to a local plane grid in two stages. The first stage is the
 * factory's BDMC_TO_WGS84LL converter, which gives WGS84 {lon, lat}. The second is a converter
 * built from the constructor's type and params, which maps that point to {x, y}. Any exception in
 * either stage yields {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度墨卡托坐标到平面坐标的转换
 *
 */
public class CoordBDMC2XY implements CoordConvert
{
	Log                  logger = LogFactory.getLog(CoordBDMC2XY.class);
	
	/**
	 * 从WGS84到相应的转换
	 */
	private String _type;
	/**
	 * The type key and parameter string go unchanged to ConvertFactory on every call, so the
	 * second-stage converter is looked up per call and never cached.
	 */
	private String _params;
	
	public CoordBDMC2XY(String type, String params)
	{
		this._type = type;
		this._params = params;
	}
	/**
	 * 将坐标从现有的百度墨卡托转换到统一的平面坐标
	 */
	@Override
	public double[] convert(double bdx, double bdy)
	{
		try
		{
			logger.debug("开始执行百度米制坐标向当地平面坐标的转换，带转换坐标为：(" + Double.toString(bdx) + ", "
					+ Double.toString(bdy) + ")");
			CoordConvert wgs84Convert = ConvertFactory.getConvert(ConvertTypeConst.BDMC_TO_WGS84LL, "");
			// 获取百度米制到84坐标
            double[] lonlat = wgs84Convert.convert(bdx, bdy);
			// 获取84坐标到平面坐标
			CoordConvert xyConvert = ConvertFactory.getConvert(_type, _params);
			// The first stage returns {lon, lat}, so the indices are swapped to pass latitude
			// first.
			double[] xy = xyConvert.convert(lonlat[1], lonlat[0]);
			logger.debug("百度米制转84的结果为：lon=" + Double.toString(lonlat[0]) + "lat=" + Double.toString(lonlat[1]) + "; 84转平面的结果为：x="
					+ Double.toString(xy[0]) + "y=" + Double.toString(xy[1]));
			return xy;
		}
		catch (Exception ex)
		{
			return new double[] { -1, -1 };
		}
	}
	@Override
    public double[] convertCoord(double x, double y)
	{
		return convert(x, y);
    }
	

}
