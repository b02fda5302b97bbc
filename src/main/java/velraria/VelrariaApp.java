package velraria;

import com.mxgraph.util.mxResources;

import org.jdesktop.application.Application;

/**
 * The Swing Application Framework application of Velraria. The views look it up with
 * Application.getInstance(VelrariaApp.class) to reach their resource maps, which it reads from
 * velraria/resources.
 */
public class VelrariaApp extends Application {

    /**
     * Registers the JGraphX resource bundle, so mxResources gives the field names used in the
     * validation messages.
     */
    public VelrariaApp() {
        mxResources.add("velraria/resources/editor");
    }

    @Override
    protected void startup() {
    }
}
