/*
 * Applies a six-parameter affine transform, x' = a0 + a1·x + a2·y and y' = b0 + b1·x + b2·y. The
 * coefficients are parsed once at construction, and the defaults form the identity.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 通过六参数来转换
 * 
 * 
 */
public class CoordConvert6Params implements CoordConvert
{

	private double a0 = 0.0;
	private double a1 = 1.0;
	private double a2 = 0.0;
	private double b0 = 0.0;
	private double b1 = 0.0;
	private double b2 = 1.0;
	
	/**
     * 日志记录句柄实例
     */
    Log logger = LogFactory.getLog(CoordConvert6Params.class);

	/**
	 * 传入一组六参数来转换
	 * 
	 * @param params
	 */
	public CoordConvert6Params(String params)
	{
		if (params != null)
		{
			try
			{
				// Expects "a0#a1#a2#b0#b1#b2", and fields past the sixth are ignored. Parsing
				// stops at the first bad or missing field, which is only logged. Fields already
				// read keep their new values and the rest stay at the identity defaults, so "1#2"
				// sets a0 = 1 and a1 = 2 and leaves the others unchanged. An empty string fails on
				// the first field and keeps the identity.
				String[] pams = params.split("#");
				this.a0 = Double.parseDouble(pams[0].trim());
				this.a1 = Double.parseDouble(pams[1].trim());
				this.a2 = Double.parseDouble(pams[2].trim());
				this.b0 = Double.parseDouble(pams[3].trim());
				this.b1 = Double.parseDouble(pams[4].trim());
				this.b2 = Double.parseDouble(pams[5].trim());
			}
			catch(Exception ex)
			{
				logger.error("params="+params+" error="+ex.getMessage());
			}
		} 
		else
		{
			logger.debug("params is null");
		}
	}

	/*
	 * 将坐标从当地转换成平面
	 */
	@Override
	public double[] convert(double originX, double originY)
	{
		try
		{
			double convertedX = a0 + a1 * originX + a2 * originY;
			// For example, "10#1#0#20#0#1" moves (5, 5) to (15, 25).
			double convertedY = b0 + b1 * originX + b2 * originY;
			return new double[] { convertedX, convertedY };
		}
		catch (Exception exception)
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
