/*
 * Collects each Log4j2 plugin cache resource met during shading into its own temporary file, then
 * merges them into one cache entry in the output jar. processResource copies each matching stream
 * to disk, and hasTransformedResource reports whether any copies exist. modifyOutputStream loads
 * every copy into one PluginCache, writes it under the same resource path, and then deletes the
 * temporary files.
 */
package com.mirinex.platform.common.logging.maven;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import org.apache.logging.log4j.core.config.plugins.processor.PluginCache;
import org.apache.maven.plugins.shade.relocation.Relocator;
import org.apache.maven.plugins.shade.resource.ResourceTransformer;

/**
 * A Maven Shades plugin {@code ResourceTransformer} that aggregates all {@code Log4j2Plugins.dat} files.
 */
public class Log4j2ResourceTransformer implements ResourceTransformer {
    
    /**
     * Temporary copies in arrival order, filled by processResource and read and deleted by
     * modifyOutputStream.
     */
    private final List<File> tempFiles = Lists.newArrayList();

    @Override
    public boolean canTransformResource(String resource) {
        return (resource != null) && (resource.equals("META-INF/org/apache/logging/log4j/core/config/plugins/Log4j2Plugins.dat"));
    }

    @Override
    public void processResource(String resource, InputStream is, List<Relocator> relocators) throws IOException {
        File tempFile = File.createTempFile("Log4j2Plugins", "dat");
        Files.asByteSink(tempFile).writeFrom(is);
        this.tempFiles.add(tempFile);
    }

    @Override
    public boolean hasTransformedResource() {
        return this.tempFiles.size() > 0;
    }

    @Override
    public void modifyOutputStream(JarOutputStream os) throws IOException {
        try {
            PluginCache pluginCache = new PluginCache();
            // loadCacheFiles takes an enumeration of URLs, so each temporary file is turned into a
            // URL; the checked URL exception is rethrown unchecked because the lambda cannot throw
            // it.
            pluginCache.loadCacheFiles(Collections.enumeration(this.tempFiles.stream().map((file) -> {
                try {
                    return file.toURI().toURL();
                } catch (MalformedURLException e) {
                    throw Throwables.propagate(e);
                }
            }).collect(Collectors.toList())));

            os.putNextEntry(new JarEntry("META-INF/org/apache/logging/log4j/core/config/plugins/Log4j2Plugins.dat"));

            pluginCache.writeCache(os);
        } finally {
            // Runs even when loading or writing fails, so the temporary files are removed in both
            // cases; failed deletes are ignored.
            this.tempFiles.forEach((file) -> file.delete());
        }
    }

}
