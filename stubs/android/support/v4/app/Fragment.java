// Stand-in for the support library's v4 Fragment: the platform Fragment does the work.
package android.support.v4.app;

/**
 * Unlike the support Fragment, this is a platform Fragment.
 */
public class Fragment extends android.app.Fragment {
}
