// Stand-in for the Custom Tabs library's CustomTabsSession: a value the launcher carries.
package android.support.customtabs;

public final class CustomTabsSession {
}
