-- The stand-in server's content set: one tour of three stations (entrance, painting, garden), an
-- audio in English and German, an image, a video, a map and a quiz game. Run on a database made
-- by the content adapters' creation queries; the server fills in the files' sizes.
INSERT INTO `Version`(`version`) VALUES (3);
INSERT INTO `InternationalText`(`Id`, `language`, `text`) VALUES
 (1, 'en', 'Highlights'), (1, 'de', 'Höhepunkte'),
 (2, 'en', 'A short walk through the museum'), (2, 'de', 'Ein kurzer Gang durch das Museum'),
 (11, 'en', 'Entrance'), (11, 'de', 'Eingang'),
 (12, 'en', 'The blue painting'), (12, 'de', 'Das blaue Bild'),
 (13, 'en', 'Garden'), (13, 'de', 'Garten'),
 (21, 'en', 'Welcome'), (21, 'de', 'Willkommen'),
 (22, 'en', 'About the painting'), (22, 'de', 'Über das Bild'),
 (23, 'en', 'The painting up close'), (23, 'de', 'Das Bild aus der Nähe'),
 (24, 'en', 'Quiz'), (24, 'de', 'Quiz'),
 (31, 'en', 'Ground floor'), (31, 'de', 'Erdgeschoss');
INSERT INTO `File`(`Id`, `attribute`, `filename`, `href`, `size`, `width`, `height`, `duration`, `language`, `genericField1`, `genericField2`, `genericField3`) VALUES
 (1, 'audio', 'audio-en.mp3', '/files/audio-en.mp3', 0, 0, 0, 1, 'en', 'Welcome', '', ''),
 (2, 'audio', 'audio-de.mp3', '/files/audio-de.mp3', 0, 0, 0, 1, 'de', 'Willkommen', '', ''),
 (3, 'image', 'image.png', '/files/image.png', 0, 64, 48, 0, NULL, 'The blue painting', '© Museum', 'Oil on canvas'),
 (4, 'video', 'video.mp4', '/files/video.mp4', 0, 64, 64, 1, NULL, 'The painting up close', '© Museum', ''),
 (5, 'image', 'map.png', '/files/map.png', 0, 96, 64, 0, NULL, 'Ground floor', '', ''),
 (6, 'HTML', 'game.html', '/files/game.html', 0, 0, 0, 0, NULL, 'Quiz', '', ''),
 (7, 'CONFIG', 'game-en.json', '/files/game-en.json', 0, 0, 0, 0, 'en', 'Quiz', '', '');
INSERT INTO `Tour`(`Id`, `type`, `duration`, `imageFileId`, `titleId`, `descriptionId`) VALUES
 (1, '1', '15', 3, 1, 2);
INSERT INTO `TourActive`(`tourId`, `language`, `active`) VALUES (1, 'en', 1), (1, 'de', 1);
INSERT INTO `Map`(`Id`, `label`, `imageFileId`, `originX`, `originY`, `scaleX`, `scaleY`, `width`, `height`) VALUES
 (1, 'Ground floor', 5, 0, 0, 1, 1, 96, 64);
INSERT INTO `Station`(`Id`, `type`, `code`, `number`, `room`, `mapX`, `mapY`, `mapId`, `titleId`) VALUES
 (1, '100', '101', 101, '1', 10, 10, '1', 11),
 (2, '100', '102', 102, '1', 40, 30, '1', 12),
 (3, '100', '103', 103, '2', 80, 50, '1', 13);
INSERT INTO `Tour_Station`(`tourId`, `stationId`, `sortOrder`) VALUES (1, 1, 1), (1, 2, 2), (1, 3, 3);
INSERT INTO `File_Station`(`fileId`, `stationId`, `sortOrder`) VALUES (3, 1, 1), (3, 2, 1);
INSERT INTO `Content`(`Id`, `type`, `titleId`) VALUES
 (1, '1000', 21), (2, '1000', 22), (3, '1002', 23), (4, 'GAME', 24);
INSERT INTO `Station_Content`(`stationId`, `contentId`, `sortOrder`) VALUES
 (1, 1, 1), (2, 2, 1), (2, 3, 2), (3, 4, 1);
INSERT INTO `File_Content`(`fileId`, `contentId`, `sortOrder`) VALUES
 (1, 1, 1), (2, 1, 2), (1, 2, 1), (2, 2, 2), (3, 2, 3), (4, 3, 1);
INSERT INTO `Game`(`Id`, `type`, `category`, `gameFileId`, `htmlFileId`, `reportScore`, `titleId`) VALUES
 (1, 'single', 'quiz', 7, 6, 0, 24);
INSERT INTO `GameActive`(`gameId`, `language`, `active`) VALUES (1, 'en', 1);
INSERT INTO `Content_Game`(`contentId`, `gameId`, `sortOrder`) VALUES (4, 1, 1);
INSERT INTO `File_Game`(`fileId`, `gameId`, `type`) VALUES (7, 1, 'CONFIG');
