/*
 * Holds a read-write RandomAccessFile that is deleted on JVM exit. Each Lock2 locks bytes 0 to
 * Integer.MAX_VALUE, shared or exclusive, and releases the lock only when it is finalized.
 */
package app.policy.client;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

// Wraps a file whose channel can be locked across processes
public class FileLocker {
	public File file;
	public RandomAccessFile raf;
	public FileChannel channel;
	public FileLocker(File file) {
		this.file = file;
		this.file.deleteOnExit();
		try {
			raf = new RandomAccessFile(file,"rw");
			channel = raf.getChannel();
		} catch (Throwable t) {
		}
	}

	public class Lock2 {
		public FileLock fileLock;

		public Lock2(boolean shared) {
			try {
				// lock() blocks until no other process holds a conflicting lock; any failure
				// leaves fileLock null.
				fileLock = channel.lock(0,Integer.MAX_VALUE,shared);
			} catch (Throwable t){
			}
		}

		@Override
		public void finalize() {
			try {
				fileLock.release();
			} catch (Throwable t){}
		}
	}
}
