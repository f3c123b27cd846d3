// Stand-in for wellijohn.org.varchart.vo.DotVo (varchart): one value at an x label.
package wellijohn.org.varchart.vo;

public class DotVo {
    private final String x;
    private final double y;

    public DotVo(String x, double y) {
        this.x = x;
        this.y = y;
    }

    public String getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
