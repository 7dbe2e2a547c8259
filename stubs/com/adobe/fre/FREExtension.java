// Stand-in for the AIR runtime's native extension API.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String extensionType);
	void initialize();
	void dispose();
}
