/* Stand-in for the engine's native C++ runtime (libc++_shared.so), which is not rebuilt here: an
 * empty library, so that the app's System.loadLibrary("c++_shared") finds and loads a real file. */
