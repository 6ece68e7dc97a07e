/*
 * Deletes each file a Files.walkFileTree walk reaches; directories stay, because the inherited
 * directory callbacks only continue.
 */
package ru.calvaza.test;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public class CleanerFileVisitor extends SimpleFileVisitor<Path> {
    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        // An IOException here, such as a file already gone, propagates and ends the whole walk.
        Files.delete(file);
        return FileVisitResult.CONTINUE;
    }
}
