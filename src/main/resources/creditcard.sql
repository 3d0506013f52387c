-- クレジットカード管理のスキーマ（creditcard_manager と mock_creditcard_manager に読み込む）
DROP TABLE IF EXISTS t_card;
DROP TABLE IF EXISTS m_creditcard_type;

-- カードの種類：card_number はカード番号の先頭6桁
CREATE TABLE m_creditcard_type (
  id INT PRIMARY KEY AUTO_INCREMENT,
  card_number CHAR(6) NOT NULL UNIQUE,
  card_name VARCHAR(50) NOT NULL
);

-- 登録されたカード：expired_date は MM/yy の文字列、expiration_date は日付
CREATE TABLE t_card (
  id INT PRIMARY KEY AUTO_INCREMENT,
  type_id INT NOT NULL,
  card_number VARCHAR(19) NOT NULL,
  card_holder VARCHAR(100),
  expired_date VARCHAR(5),
  expiration_date DATE,
  security_code VARCHAR(5) NOT NULL,
  token CHAR(64) NOT NULL,
  registered_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  renewal_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  deletion_date DATETIME,
  FOREIGN KEY (type_id) REFERENCES m_creditcard_type (id)
);

INSERT INTO m_creditcard_type (card_number, card_name) VALUES
  ('001530', 'SAMPLE'),
  ('411111', 'VISA');
