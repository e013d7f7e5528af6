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
-- The tours job's additions: a second tour (the list's first row opens the discover keypad, the
-- others their tour info) of two stations, a tour active in German only (its info offers the
-- language variants) and a news tour of type 3 whose mlstrgen2 text is the address of its web
-- page ({server} stands for the server's own address); every station shows an image in the overview.
INSERT INTO `InternationalText`(`Id`, `language`, `text`) VALUES
 (141, 'en', 'Garden walk'), (141, 'de', 'Gartenrundgang'),
 (142, 'en', 'From the garden to the painting'), (142, 'de', 'Vom Garten zum Bild'),
 (143, 'en', '10'), (143, 'de', '10'),
 (144, 'en', 'Entrance hall'), (144, 'de', 'Eingangshalle'),
 (145, 'en', 'News'), (145, 'de', 'Neuigkeiten'),
 (146, 'en', '{server}app-prod/content/files/news.html'), (146, 'de', '{server}app-prod/content/files/news.html');
INSERT INTO `File`(`Id`, `attribute`, `filename`, `href`, `size`, `width`, `height`, `duration`, `language`) VALUES
 (8, 'HTML', 'news.html', '/files/news.html', 0, 0, 0, 0, NULL);
INSERT INTO `Tour`(`Id`, `type`, `duration`, `imageFileId`, `titleId`, `descriptionId`, `mlstrgenId`, `mlstrgen2Id`) VALUES
 (2, '1', '10', 3, 141, 142, 143, NULL), (3, '1', '5', 3, 144, NULL, NULL, NULL), (4, '3', '0', NULL, 145, NULL, NULL, 146);
INSERT INTO `TourActive`(`tourId`, `language`, `active`) VALUES (2, 'en', 1), (2, 'de', 1), (3, 'de', 1), (4, 'en', 1), (4, 'de', 1);
INSERT INTO `Tour_Station`(`tourId`, `stationId`, `sortOrder`) VALUES (2, 3, 1), (2, 2, 2), (3, 1, 1);
INSERT INTO `File_Station`(`fileId`, `stationId`, `sortOrder`) VALUES (3, 3, 1);
-- One station a layer kind, opened as the layers of the keypad stations 201 to 207 (one or two
-- each, by their content type) and 222 (the drag-and-drop game). The files are the ones above.
INSERT INTO `InternationalText`(`Id`, `language`, `text`) VALUES
 (40, 'en', 'Layers'), (41, 'en', 'Listen'), (42, 'en', 'Slides'), (43, 'en', 'Slide one'),
 (44, 'en', 'Slide two'), (45, 'en', 'Timed slides'), (46, 'en', 'Many voices'),
 (47, 'en', 'Close reading'), (48, 'en', 'The corner'), (49, 'en', 'The corner holds a *bird*.'),
 (50, 'en', 'Read on'), (51, 'en', 'More on the painter.'), (52, 'en', 'https://museum.example/painter'),
 (53, 'en', 'Hall of fame'), (54, 'en', 'The painter'), (55, 'en', 'The model'), (56, 'en', 'Film'),
 (57, 'en', 'Picture quiz'), (58, 'en', 'Messias game'), (59, 'en', 'Moral quiz'),
 (60, 'en', 'Rating quiz'), (61, 'en', 'Kitchen'), (62, 'en', 'Hear the *painter*.'),
 (63, 'en', 'Browse'), (64, 'en', 'The frame'), (65, 'en', 'Gilded wood.');
INSERT INTO `File`(`Id`, `attribute`, `filename`, `href`, `size`, `width`, `height`, `duration`, `language`, `genericField1`, `genericField3`) VALUES
 (11, 'audio', 'audio-en.mp3', '/files/audio-en.mp3', 0, 0, 0, 3000, 'en', 'Voice', NULL),
 (12, 'image', 'image.png', '/files/image.png', 0, 64, 48, 0, 'en', 'First', '0'),
 (13, 'image', 'image.png', '/files/image.png', 0, 64, 48, 0, 'en', 'Second', '1500'),
 (14, 'image', 'image.png', '/files/image.png', 0, 64, 48, 0, NULL, 'Picture', NULL),
 (15, 'video', 'video.mp4', '/files/video.mp4', 0, 64, 64, 1, NULL, 'Film', NULL);
INSERT INTO `Station`(`Id`, `type`, `code`, `number`, `titleId`, `parentId`, `parentSortOrder`, `longTextId`, `shortTextId`) VALUES
 (20, '100', '201', 201, 40, NULL, 0, 0, 0), (21, '303', '2011', 2011, 41, 20, 1, 0, 0),
 (22, '307', '2012', 2012, 42, 20, 2, 0, 0), (23, '100', '2013', 2013, 43, 22, 1, 0, 0),
 (24, '100', '2014', 2014, 44, 22, 2, 0, 0),
 (30, '100', '202', 202, 40, NULL, 0, 0, 0), (31, '302', '2021', 2021, 45, 30, 1, 0, 0),
 (32, '307', '2022', 2022, 46, 30, 2, 0, 0),
 (40, '100', '203', 203, 40, NULL, 0, 0, 0), (41, '401', '2031', 2031, 47, 40, 1, 0, 0),
 (42, '301', '2032', 2032, 50, 40, 2, 51, 52), (43, '100', '2033', 2033, 48, 41, 1, 0, 0),
 (50, '100', '204', 204, 40, NULL, 0, 0, 0), (51, '300', '2041', 2041, 53, 50, 1, 0, 0),
 (52, '302', '2042', 2042, 56, 50, 2, 0, 0),
 (60, '100', '205', 205, 40, NULL, 0, 0, 0), (61, '304', '2051', 2051, 57, 60, 1, 0, 0),
 (62, '304', '2052', 2052, 58, 60, 2, 0, 0),
 (70, '100', '206', 206, 40, NULL, 0, 0, 0), (71, '304', '2061', 2061, 59, 70, 1, 0, 0),
 (72, '304', '2062', 2062, 60, 70, 2, 0, 0),
 (80, '100', '222', 222, 61, NULL, 0, 0, 0),
 (90, '100', '207', 207, 40, NULL, 0, 0, 0), (91, '301', '2071', 2071, 63, 90, 1, 0, 0);
INSERT INTO `File_Station`(`fileId`, `stationId`, `sortOrder`) VALUES (14, 41, 1), (14, 43, 1);
INSERT INTO `Hotspot`(`Id`, `width`, `height`, `left`, `top`, `page`, `stationId`, `substationId`) VALUES
 (1, 16, 12, 32, 24, 0, 41, 43);
INSERT INTO `Content`(`Id`, `type`, `titleId`, `descriptionId`) VALUES
 (21, '1000', 41, 62), (22, '1003', 42, 0), (40, '5', 47, 0), (23, '1001', 43, 0), (24, '1001', 44, 0), (31, '1042', 45, 0),
 (32, '7', 46, 0), (41, '1000', 47, 0), (43, '1000', 48, 49), (42, '1021', 50, 0),
 (51, '1020', 54, 0), (52, '1020', 55, 0), (53, '1002', 56, 0), (61, '1030', 57, 0),
 (62, '1031', 58, 0), (71, '1032', 59, 0), (72, '1033', 60, 0), (91, '1001', 64, 65),
 (92, '1001', 54, 0);
INSERT INTO `Station_Content`(`stationId`, `contentId`, `sortOrder`) VALUES
 (21, 21, 1), (22, 22, 1), (23, 23, 1), (24, 24, 1), (31, 31, 1), (32, 32, 1), (41, 40, 1),
 (41, 41, 2), (43, 43, 1),
 (42, 42, 1), (51, 51, 1), (51, 52, 2), (52, 53, 1), (61, 61, 1), (62, 62, 1), (71, 71, 1),
 (72, 72, 1), (91, 91, 1), (91, 92, 2);
INSERT INTO `File_Content`(`fileId`, `contentId`, `sortOrder`) VALUES
 (11, 21, 1), (14, 23, 1), (14, 24, 1), (11, 31, 1), (12, 31, 2), (13, 31, 3), (11, 41, 1),
 (11, 43, 1), (14, 51, 1), (14, 52, 1), (15, 53, 1), (11, 71, 1), (14, 91, 1), (11, 91, 2),
 (14, 92, 1);
INSERT INTO `Content_Game`(`contentId`, `gameId`, `sortOrder`) VALUES
 (61, 1, 1), (62, 1, 1), (71, 1, 1), (72, 1, 1);
-- The guidance job's addition: a guidance station (type 501) for the Garden walk's first station
-- (code 103), in no tour, with its title, its image and a content whose text and image show the way.
INSERT INTO `InternationalText`(`Id`, `language`, `text`) VALUES
 (150, 'en', 'The way to the garden'), (150, 'de', 'Der Weg zum Garten'),
 (151, 'en', 'Take the elevator to the ground floor, then turn left.'), (151, 'de', 'Mit dem Aufzug ins Erdgeschoss, dann links.');
INSERT INTO `Station`(`Id`, `type`, `code`, `number`, `titleId`) VALUES (100, '501', '103', 103, 150);
INSERT INTO `File_Station`(`fileId`, `stationId`, `sortOrder`) VALUES (3, 100, 1);
INSERT INTO `Content`(`Id`, `type`, `titleId`, `descriptionId`) VALUES (100, '1001', 150, 151);
INSERT INTO `Station_Content`(`stationId`, `contentId`, `sortOrder`) VALUES (100, 100, 1);
INSERT INTO `File_Content`(`fileId`, `contentId`, `sortOrder`) VALUES (3, 100, 1);
