// Stand-in for the Custom Tabs library's CustomTabsSession, under the shrunk name the app calls: a
// value the launcher carries.
package android.support.a;

public final class h {
}
