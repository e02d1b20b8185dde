/*
 * Inverts the bilinear formulas of CoordConvertBJCG, turning Beijing plane x, y back into WGS84
 * {longitude, latitude}.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 北京测绘坐标到84的算法
 * 
 *
 */
public class CoordBJCG2WGS84 implements CoordConvert
{

	/**
	 * These are the same coefficients as GetX and GetY in CoordConvertBJCG. In that code, x·1000 =
	 * A1·lon·lat + B1·lon + C1·lat + D1, and y follows the same form with the second set.
	 */
	double A1 = 6.10372901171875 * 1e6;
	double B1 = -158449219.125;
	double C1 = -709804016.0;
	double D1 = 18920915837.0222130;
	double A2 = 7.6625483125 * 1e6;
	double B2 = -305916495.0;
	double C2 = -780249200.0;
	double D2 = 31456748837.82828500;

	/**
	 * 将北京测绘坐标转换为84坐标
	 */
	@Override
	public double[] convert(double dx, double dy)
	{
		try
		{
			double y = dy * 1000;
			double x = dx * 1000;// 乘以1000后有效数字仍然为16位，故不损失精度
			double b = (x - D1) * A2 - B2 * C1 - (y - D2) * A1 + B1 * C2; // b
			double a = A1 * C2 - A2 * C1; // a
			double c = (x - D1) * B2 - (y - D2) * B1; // c
			double b2ac = Math.pow(b, 2) - 4 * a * c; // b²-4ac
			// Eliminating longitude leaves a·lat² + b·lat + c = 0, and only the + root is kept. A
			// negative discriminant makes Math.sqrt return NaN rather than throw, so NaN comes
			// back instead of {-1, -1}.
			double ry = (-b + Math.sqrt(b2ac)) / (2 * a); // 求ry
			// Substituting latitude back into the x formula gives longitude.
			double rx = (x - D1 - C1 * ry) / (A1 * ry + B1);
			return new double[] { rx, ry };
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
