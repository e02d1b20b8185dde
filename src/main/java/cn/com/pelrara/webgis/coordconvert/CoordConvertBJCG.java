/*
 * Maps WGS84 longitude/latitude to Beijing plane x, y with two bilinear formulas. Each formula is
 * evaluated in thousandths, divided by 1000, and optionally given a random jitter. convert and
 * CoordBatConvert run points forward. toGeoCoords goes back through CoordBJCG2WGS84, which solves
 * the same formulas for longitude and latitude.
 */
package cn.com.pelrara.webgis.coordconvert;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 84经纬度到北京城建平面坐标的转换
 * 
 *
 */
public class CoordConvertBJCG implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordConvertBJCG.class);
	/**
	 * 随机偏移的幅度
	 */
	private double m_dRadomValue = 40.0;

	/**
	 * 是否使用随机
	 */
	private boolean m_bIsUseRadom = false;

	/**
	 * 将84经纬度准换为平面x、y坐标
	 * 
	 * @param latitude
	 * @param longitude
	 */
	@Override
	public double[] convert(double latitude, double longitude)
	{
		try
		{
			double x = GetX(longitude, latitude);
			double y = GetY(longitude, latitude);
			return new double[] { x, y };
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

	/**
	 * 批量坐标转换
	 * 
	 * @param coordList
	 * @return
	 */
	public List<double[]> CoordBatConvert(List<double[]> coordList)
	{
		try
		{
			List<double[]> resultCoordList = new ArrayList<double[]>();
			// A null list or null element throws and is caught, so the whole batch returns null.
			// An element shorter than two becomes {-1, -1} in place, which keeps output positions
			// aligned with input.
			for (double[] currentCoord : coordList)
			{
				double[] convertedCoord;
				if (currentCoord.length >= 2)
				{
					// Element 0 is read as latitude and element 1 as longitude.
					convertedCoord = convert(currentCoord[0], currentCoord[1]);
				}
				else
				{
					convertedCoord = new double[] { -1, -1 };
				}
				resultCoordList.add(convertedCoord);
			}
			return resultCoordList;
		}
		catch (Exception exception)
		{
			return null;
		}
	}

	/**
	 * 将平面坐标转换到经纬地图坐标，由 CoordBJCG2WGS84 反算
	 * 
	 * @param coordX
	 * @param coordY
	 * @return {lat, lng}
	 */
    public double[] toGeoCoords(int coordX, int coordY)
	{
		// Because the inputs are ints, only whole grid units can be inverted. The inverse returns
		// {lon, lat}, which is swapped here to {lat, lng}.
		double[] lngLat = new CoordBJCG2WGS84().convert(coordX, coordY);
		return new double[] { lngLat[1], lngLat[0] };
	}

	/**
	 * 获取x坐标
	 * 
	 * @param dx
	 * @param dy
	 * @return
	 */
	private double GetX(double dx, double dy)
	{
		double Ax = 6.10372901171875 * 1e6;
		double Bx = -158449219.125;
		double Cx = -709804016.0;
		double Dx = 18920915837.0222130;
		// The dx·dy cross term makes this bilinear rather than affine, which is why the inverse
		// has to solve a quadratic.
		double fx = Ax * dx * dy + Bx * dx + Cx * dy + Dx;
		// 如果使用随机
		if (m_bIsUseRadom)
		{
			return fx / 1000.0 + GetRandom(m_dRadomValue);
		}
		else
		{
			return fx / 1000.0;
		}

	}

	/**
	 * 获取y坐标
	 * 
	 * @param dx
	 * @param dy
	 * @return
	 */
	private double GetY(double dx, double dy)
	{
		double Ay = 7.6625483125 * 1e6;
		double By = -305916495.0;
		double Cy = -780249200.0;
		double Dy = 31456748837.8282850;
		double fy = Ay * dx * dy + By * dx + Cy * dy + Dy;
		// 如果使用随机
		if (m_bIsUseRadom)
		{
			return fy / 1000.0 + GetRandom(m_dRadomValue);
		}
		else
		{
			return fy / 1000.0;
		}
	}

	/**
	 * 获取随机数
	 * 
	 * @param dValue
	 * @return
	 */
	private double GetRandom(double dValue)
	{
		Random rd = new Random();
		// nextDouble is in [0, 1), so the result lies in [−dValue/2, dValue/2). A new Random is
		// created on every call.
		return dValue * (rd.nextDouble() - 0.5);
	}

}
