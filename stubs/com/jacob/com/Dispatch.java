/*
 * 替身（stand-in）：代替 Jacob COM 桥与 Microsoft Office，本机没有 Windows 的 dll 与 Office，
 * 文档的 PDF 转换交给 LibreOffice headless（soffice --headless --convert-to pdf）。
 * 这里只有 JacobConvert2PDF 用到的成员：Open 记住文件，SaveAs/ExportAsFixedFormat 让 LibreOffice
 * 转成 PDF 并放到参数中的路径（第一个字符串参数），其余调用什么也不做。
 */
package com.jacob.com;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

public class Dispatch {

	/** Open 打开的文件 */
	private String file;

	public static Variant call(Dispatch dispatch, String name) {
		return callN(dispatch, name, new Object[0]);
	}

	public static Variant callN(Dispatch dispatch, String name, Object[] args) {
		if ("Open".equals(name)) {
			Dispatch document = new Dispatch();
			document.file = String.valueOf(args[0]);
			return new Variant(document);
		}
		if ("SaveAs".equals(name) || "ExportAsFixedFormat".equals(name)) {
			// With no String argument nothing is converted, and the call must go to a Dispatch
			// returned by Open, since any other Dispatch has a null file; Jacob itself instead
			// forwards the call and all its arguments to the COM object.
			for (Object arg : args) {
				if (arg instanceof String) {
					convert(dispatch.file, (String) arg);
					break;
				}
			}
		}
		return new Variant(null);
	}

	/** 用 LibreOffice headless 把 input 转成 PDF，结果移到 pdf */
	private static void convert(String input, String pdf) {
		Path dir = null;
		try {
			dir = Files.createTempDirectory("soffice");
			Process process = new ProcessBuilder("soffice",
					"-env:UserInstallation=" + dir.resolve("profile").toUri(), "--headless",
					"--convert-to", "pdf", "--outdir", dir.toString(), input)
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			if (!process.waitFor(180, TimeUnit.SECONDS)) {
				process.destroyForcibly();
			}
			String name = new File(input).getName();
			int dot = name.lastIndexOf('.');
			Path result = dir.resolve((dot < 0 ? name : name.substring(0, dot)) + ".pdf");
			if (!Files.exists(result)) {
				throw new IllegalStateException("LibreOffice 没有转换出 PDF：" + input);
			}
			Files.move(result, Paths.get(pdf), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException("LibreOffice 转换失败：" + input, e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException("LibreOffice 转换被中断：" + input, e);
		} finally {
			if (dir != null) {
				try (Stream<Path> paths = Files.walk(dir)) {
					paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
				} catch (IOException e) {
					// 临时目录删不掉不影响转换结果
				}
			}
		}
	}
}
