/*
 * Wraps a shader in BufferedModeFilter, selecting mode 2 after the superclass onInit.
 */
package app.filter4;

public class ParamFilterTwo extends BufferedModeFilter {
    public ParamFilterTwo(String shader) {
        super(shader);
    }

    @Override
    public void onInit() {
        super.onInit();
        setMode(2);
    }
}
