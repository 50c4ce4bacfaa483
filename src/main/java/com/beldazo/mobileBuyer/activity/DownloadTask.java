/*
 * Background download task. doInBackground takes a URL string, and download reads the response
 * headers, then streams the body in 1024-byte chunks and reports percent progress as it goes. The
 * body is written to the file set through setFilePath, or kept in memory when no path is set.
 * setFilePath must therefore be called before execute. The result is the file path on success, and
 * null on failure or for an in-memory download, whose bytes end up in the data field.
 */
package com.beldazo.mobileBuyer.activity;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends AsyncTask {

	private String filePath;
	private URL url;
	private String contentType;
	private String contentEncoding;
	private int contentLength;
	private byte[] data;

	protected String download(String... params) {
		try {

			url = new URL(params[0]);
			// This first connection is only used to read type, encoding and length; the body is
			// read through a separate stream from url.openStream.
			URLConnection conn = url.openConnection();
			conn.connect();
			contentType = conn.getContentType();
			contentEncoding = conn.getContentEncoding();
			contentLength = conn.getContentLength();

			InputStream in = new BufferedInputStream(url.openStream());
			OutputStream fout = null;

			// Write to a file when a path is set, otherwise keep the bytes in memory
			if (filePath != null) {
				// The directory is everything before the last slash, e.g. /sdcard/a/b.apk gives
				// /sdcard/a; a path without a slash makes substring throw, and the catch below
				// returns null.
				String dir = filePath.substring(0,
						filePath.lastIndexOf('/'));

				File directory = new File(dir);
				directory.mkdirs();

				if (!directory.exists()) {
					return null;
				}

				File outFile = new File(filePath);
				outFile.createNewFile();

				if (!outFile.exists()) {
					return null;
				}

				fout = new FileOutputStream(outFile);

			} else {
				fout = new ByteArrayOutputStream();
			}
			byte[] data = new byte[1024];
			int count = 0;
			long total = 0;
			while ((count = in.read(data)) != -1) {
				total += count;
				// Percent is bytes read so far times 100 over the header length, e.g. 512 of 2048
				// bytes publishes 25.
				publishProgress((int) (total * 100 / contentLength));
				fout.write(data, 0, count);
			}

			fout.flush();
			fout.close();
			in.close();
			// In memory mode fout is the ByteArrayOutputStream, so its bytes are copied into the
			// data field before returning.
			if (this.filePath == null) {
				this.data = ((ByteArrayOutputStream) fout).toByteArray();
			}
			// 下载完成时返回写入的文件路径, 出错时返回null
			return this.filePath;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}


	@Override
	protected Object doInBackground(Object... params) {
		return download((String) params[0]);
	}
}
